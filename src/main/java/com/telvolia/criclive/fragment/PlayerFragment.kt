/*
 * Plays an HLS stream, the first entry of streamUrls, in a Media3 ExoPlayer, with banner, native
 * and interstitial ads around it. onViewCreated extracts a Twitch channel name from the link
 * passed as a navigation argument and, if one is found, starts fetchPlaybackToken in
 * lifecycleScope. The player is built and released in step with the lifecycle. releasePlayer saves
 * position, item index and play state into fields that initPlayer reads back. A back-press
 * callback is added in onCreate and removed in onDestroy, and onDestroyView cancels a delayed
 * runnable and the countdown timer.
 */
package com.telvolia.criclive.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telvolia.criclive.R
import com.telvolia.criclive.activities.MainActivity
import com.telvolia.criclive.databinding.FragmentPlayerBinding
import com.yodo1.mas.banner.Yodo1MasBannerAdListener
import com.yodo1.mas.banner.Yodo1MasBannerAdSize
import com.yodo1.mas.banner.Yodo1MasBannerAdView
import com.yodo1.mas.error.Yodo1MasError
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener
import com.yodo1.mas.nativeads.Yodo1MasNativeAdListener
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView
import app.callback.DispatchAdapter
import app.network.ApiService
import app.player.ControllerVisibilityListener
import app.player.PlayerActionClickListener
import app.player.PlayerAspectClickListener
import app.player.PlayerCountdownTimer
import app.player.PlayerFragmentArgs
import app.player.TwitchM3uContinuation
import app.player.TwitchTokenContinuation
import app.player.fetchPlaybackToken
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.code.regexp.GroupInfo
import com.google.code.regexp.Pattern
import loading.hideLoading
import okhttp3.RequestBody
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class PlayerFragment : Fragment() {
    val binding by FragmentViewBindingDelegate(FragmentPlayerBinding::class.java, this)
    private val args by navArgs<PlayerFragmentArgs>()
    /**
     * Null whenever the player is released; onResume builds a new one when it sees null.
     */
    var player: ExoPlayer? = null
    /**
     * Together with the two fields below, saved by releasePlayer and restored by initPlayer, so
     * playback resumes at the same item and position.
     */
    var playWhenReady = true
    var mediaItemIndex = 0
    var playbackPosition: Long = 0
    /**
     * Lazy, so the callback is added only on first access, which onCreate makes. It is not bound
     * to a lifecycle owner, so onDestroy removes it by hand.
     */
    private val backPressedCallback: Lazy<OnBackPressedCallback> = lazy {
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressed = PlayerBackCallback(this@PlayerFragment))
    }

    private val nativeAdListener = object : Yodo1MasNativeAdListener {
        override fun onNativeAdLoaded(view: Yodo1MasNativeAdView?) {
            Log.d("native Loaded", "Yes")
        }

        // Retries by loading the current view again on every failure.
        override fun onNativeAdFailedToLoad(view: Yodo1MasNativeAdView?, masError: Yodo1MasError?) {
            nativeAdView?.loadAd()
        }


    }
    private val interstitialAdListener = object : Yodo1MasInterstitialAdListener {
        override fun onInterstitialAdOpened(ad: Yodo1MasInterstitialAd?) {
        }

        override fun onInterstitialAdLoaded(ad: Yodo1MasInterstitialAd?) {
        }

        override fun onInterstitialAdFailedToLoad(ad: Yodo1MasInterstitialAd?, error: Yodo1MasError) {
        }

        // A failed show starts a fresh load for a later attempt.
        override fun onInterstitialAdFailedToOpen(ad: Yodo1MasInterstitialAd?, error: Yodo1MasError) {
            ad?.loadAd(requireActivity())
        }

        // Closing the interstitial leaves the player screen by popping the back stack.
        override fun onInterstitialAdClosed(ad: Yodo1MasInterstitialAd?) {
            findNavController().popBackStack()
        }
    }
    private val bannerAdListener = object : Yodo1MasBannerAdListener {
        override fun onBannerAdOpened(view: Yodo1MasBannerAdView?) {
        }

        // A closed banner is loaded again so the slot refills.
        override fun onBannerAdClosed(view: Yodo1MasBannerAdView?) {
            binding.bannerAd.loadAd()
        }

        override fun onBannerAdLoaded(view: Yodo1MasBannerAdView?) {
        }

        override fun onBannerAdFailedToLoad(view: Yodo1MasBannerAdView?, error: Yodo1MasError) {
        }

        override fun onBannerAdFailedToOpen(view: Yodo1MasBannerAdView?, error: Yodo1MasError) {
        }
    }

    lateinit var fullScreenBtn: ImageButton
    lateinit var aspectRationBtn: ImageButton
    /**
     * Replaced on each loadNativeAd call; the native listener retries on whichever view is
     * current.
     */
    private var nativeAdView: Yodo1MasNativeAdView? = null

    /**
     * Main-looper handler created in onViewCreated; it posts hideControlsRunnable, and
     * onDestroyView removes that runnable.
     */
    var handler: Handler? = null
    var hideControlsRunnable: androidx.activity.DispatchRunnable? = null
    @JvmField var timer: PlayerCountdownTimer? = null
    /**
     * Read by updateAdVisibility: the native container is shown only when this is true and the ad
     * is loaded.
     */
    @JvmField var isAdShown = false

    @JvmField var aspectRatioEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view exists, so the screen starts with the sensor ignored;
        // applyOrientation changes the orientation later.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
        backPressedCallback.value.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_player, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needed because the callback was added without a lifecycle owner; without this it would
        // stay on the activity's dispatcher after the fragment is gone.
        backPressedCallback.value.remove()
    }

    override fun onStart() {
        super.onStart()
        // From API 24 the player lives from onStart to onStop, since a paused activity can still
        // be visible in multi-window; before that it lives from onResume to onPause.
        if (Util.SDK_INT > 23) {
            initPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().getWindow()
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        val window1 = requireActivity().getWindow()
        val playerView = binding.videoView
        val sdkInt = Build.VERSION.SDK_INT
        // pick the insets controller matching the platform version
        val store: WindowInsetsControllerCompat = if (sdkInt >= 30) {
            WindowInsetsControllerCompat(window1, playerView)
        } else if (sdkInt >= 26) {
            WindowInsetsControllerCompat(window1, playerView)
        } else if (sdkInt >= 23) {
            WindowInsetsControllerCompat(window1, playerView)
        } else {
            WindowInsetsControllerCompat(window1, playerView)
        }
        store.hide(WindowInsetsCompat.Type.systemBars())
        store.show(WindowInsetsCompat.Type.systemBars())
        // Before API 24 this is the only place the player is built; later it is rebuilt here only
        // if none exists.
        if (Util.SDK_INT <= 23 || player == null) {
            initPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideControlsRunnable?.let {
            handler?.removeCallbacks(it)
        }
        timer?.cancel()
    }

    /**
     * The media item is set before seekTo and prepare, so the saved index and position refer to
     * that item.
     */
    private fun initPlayer() {
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.videoView.player = exoPlayer
        binding.videoView.setControllerVisibilityListener(ControllerVisibilityListener(this, 0))
        player = exoPlayer
        prepareMediaItem()
        player?.playWhenReady = playWhenReady
        player?.seekTo(mediaItemIndex, playbackPosition)
        player?.prepare()
    }

    fun prepareMediaItem() {
        // When streamUrls is null or empty, no item is set and the player prepares with nothing to
        // play.
        streamUrls?.let {
            if (it.isNotEmpty()) {
                val mediaItem = MediaItem.Builder().setUri(it[0]).setMimeType(MimeTypes.APPLICATION_M3U8).build()
                player?.setMediaItem(mediaItem)
            }
        }
    }

    private fun releasePlayer() {
        // State is copied out before release, because the player is dropped right after.
        player?.apply {
            playbackPosition = currentPosition
            mediaItemIndex = currentMediaItemIndex
            // The qualified name writes the fragment's field; the plain playWhenReady on the right
            // reads the player's.
            this@PlayerFragment.playWhenReady = playWhenReady
            release()
        }
        player = null
    }

    var streamUrls: List<String>? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    lateinit var apiService: ApiService
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        hideControlsRunnable = androidx.activity.DispatchRunnable(this, 13)
        // Runs the runnable once, 300000 ms (five minutes) after the view is created, unless
        // onDestroyView removes it first.
        handler!!.postDelayed(hideControlsRunnable!!, 300000)


        fullScreenBtn = binding.videoView.findViewById(R.id.fullscreen_btn)
        aspectRationBtn = binding.videoView.findViewById(R.id.aspect_ratio_btn)
        // The scalars converter returns response bodies as plain Strings.
        apiService =
            Retrofit.Builder()
                .baseUrl("https://api.twitch.tv/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(ApiService::class.java)
        fullScreenBtn.setOnClickListener(PlayerActionClickListener(this, 0))
        aspectRationBtn.setOnClickListener(PlayerAspectClickListener(this, 0))
        val url = args.channelLink
        binding.videoTitle.isSelected = true
        binding.videoTitle.text = args.title


        val twitchSourceUrlRegex = Pattern.compile(
            "(?x)https?://(?: "
                    + "(?:(?:www|go|m)\\.)?twitch\\.tv/|"
                    + "player\\.twitch\\.tv/\\?.*?\\bchannel="
                    + ")(?<id>[^?/]+)",
        )
        // find() searches for the pattern anywhere in the link, not only at its start.
        val matcher = twitchSourceUrlRegex.pattern().matcher(url)
        if (matcher.find()) {
            // map the named "id" group to its numeric group in the compiled pattern
            val groupInfoIndex = if (twitchSourceUrlRegex.groupInfo().containsKey("id")) {
                ((twitchSourceUrlRegex.groupInfo()["id"] as List<*>)[0] as GroupInfo).groupIndex()
            } else {
                -1
            }
            // Shifted by one to the standard matcher's numbering, where group 0 is the whole
            // match; id is the only capturing group here, so the index used is 1.
            val groupIndex = if (groupInfoIndex > -1) groupInfoIndex + 1 else -1
            if (groupIndex < 0) {
                throw IndexOutOfBoundsException("No group \"id\"")
            }
            val channelId = matcher.group(groupIndex)
            if (channelId != null) {
                // Runs in the fragment's lifecycleScope, so the fetch is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch(
                    block = { fetchPlaybackToken(channelId) },
                )
            } else {
                hideLoading()
                Toast.makeText(requireContext(), "Unable to extract channel id", Toast.LENGTH_SHORT).show()
            }
        } else {
            hideLoading()
            Toast.makeText(requireContext(), "Incorrect Url", Toast.LENGTH_SHORT).show()
        }
        binding.bannerAd.setAdSize(Yodo1MasBannerAdSize.SmartBanner)
        binding.bannerAd.setAdListener(bannerAdListener)
        binding.bannerAd.loadAd()
        // Call the function to load native ad
        loadNativeAd()
        // The listener is set on the shared interstitial instance before loading, so this fragment
        // gets its callbacks, including the close that pops the back stack.
        Yodo1MasInterstitialAd.getInstance().setAdListener(interstitialAdListener)
        Yodo1MasInterstitialAd.getInstance().loadAd(requireActivity())
        // Both observers use viewLifecycleOwner and stop when the view is destroyed; each emission
        // reaches both applyOrientation and the DispatchAdapter.
        MainActivity.orientationLiveData.observe(viewLifecycleOwner
        ) { applyOrientation() }
        MainActivity.orientationLiveData.observe(viewLifecycleOwner, DispatchAdapter(this, 1))

        binding.backButton.setOnClickListener(PlayerAspectClickListener(this, 1))
        binding.shareButton.setOnClickListener(PlayerActionClickListener(this, 1))

    }
    @SuppressLint("SourceLockedOrientationActivity")
    fun applyOrientation() {
        val activity = requireActivity()
        activity.setRequestedOrientation(

            when {
                // If Utils.isTablet is true, zoom, when on, is clicked off before locking
                // to portrait. Otherwise the screen locks to landscape.
                Utils.isTablet(requireContext()) -> {
                    if (aspectRatioEnabled) {
                        // performClick runs the aspect button's own listener, just as a tap would.
                        aspectRationBtn.performClick()
                    }
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        )
    }

    fun loadNativeAd() {
        // The previous ad view is removed first, so repeated calls leave a single ad view in the
        // container.
        if (nativeAdView != null) {
            binding.nativeAdContainer.removeView(nativeAdView)
        }
        nativeAdView = Yodo1MasNativeAdView(requireContext())
        nativeAdView!!.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // A generated id keeps the view distinct from ids in the layout.
        nativeAdView!!.setId(View.generateViewId())
        nativeAdView!!.setGravity(Gravity.CENTER)
        binding.nativeAdContainer.addView(nativeAdView)
        // The listener is attached before loadAd so the load result reaches it.
        nativeAdView!!.setAdListener(nativeAdListener)
        nativeAdView!!.loadAd()
    }

    fun updateAdVisibility() {
        // When Utils.isTablet is true, the banner hides and the native container is shown only if
        // its view exists, is loaded and isAdShown is set; otherwise the container keeps its
        // current visibility. When false, the container hides and the banner shows.
        val isPortrait = Utils.isTablet(requireContext())
        if (isPortrait) {
            binding.bannerAd.visibility = View.GONE
            if (nativeAdView != null && nativeAdView!!.isLoaded && isAdShown) {
                binding.nativeAdContainer.visibility = View.VISIBLE
            }
        } else {
            // Hide native ad
            binding.nativeAdContainer.visibility = View.GONE
            binding.bannerAd.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        suspend fun fetchToken(
            fragment: PlayerFragment,
            playbackHeaders: HashMap<String, String>,
            playbackBody: RequestBody,
        ) : String = fragment.TwitchTokenContinuation(playbackHeaders, playbackBody)

        @JvmStatic
        suspend fun fetchPlaylist(
            fragment: PlayerFragment,
            url: String,
            playbackHeaders: HashMap<String, String>,
        ) : String = fragment.TwitchM3uContinuation(url, playbackHeaders)
    }

}
