/*
 * Plays a live HLS stream in a Media3 ExoPlayer and places banner, native and interstitial ads
 * around it. When the view is created, a coroutine fetches a page for the channel link from the
 * navigation arguments. It pulls the first .m3u8 URL out of that page with a regex and hands it to
 * preparePlayback. initPlayer and releasePlayer follow the lifecycle and keep the item index,
 * position and play state across rebuilds. Orientation changes go through requestedOrientation in
 * toggleFullscreen, and back presses are intercepted so an interstitial can show before
 * onInterstitialAdClosed navigates up.
 */
package com.telvolia.criclive.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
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
import androidx.activity.addCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.network.ApiService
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.player.ControllerVisibilityListener
import app.player.PlayerFragmentArgs
import app.player.WebPlayerActionClickListener
import app.player.WebPlayerAspectClickListener
import app.player.WebPlayerCountdownTimer
import app.player.getCastInfo
import app.player.WebPlayerListener
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.regex.Pattern

class WebPlayerFragment : Fragment() {
    val binding by FragmentViewBindingDelegate(FragmentPlayerBinding::class.java, this)
    /**
     * Holds the navigation arguments; loadData reads channelLink and title from it.
     */
    private val viewModel: PlayerFragmentArgs by navArgs()
    /**
     * Saved playback state: releasePlayer writes these three fields and initPlayer restores them,
     * so the defaults start the first player playing at the first item and position zero.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition = 0L
    /**
     * Null before the first initPlayer and after each releasePlayer; onResume checks for null to
     * decide whether to build a new player.
     */
    private var player: ExoPlayer? = null
    lateinit var apiService: ApiService
    private lateinit var fullScreenBtn: ImageButton
    lateinit var aspectRationBtn: ImageButton
    /**
     * Stays null until loadData finds a stream URL, so a preparePlayback call from initPlayer
     * before then does nothing.
     */
    private var urls: List<String>? = null
    /**
     * Created in onViewCreated; onDestroyView removes the pending hideRunnable from it.
     */
    var handler: Handler? = null
    var hideRunnable: Runnable? = null // Store hideRunnable as class member
    /**
     * Created on first access in onCreate. On a tablet in landscape, back changes orientation
     * instead of leaving. Otherwise a loaded interstitial is shown first.
     */
    private val backCallback by lazy {
        // The callback is added without a lifecycle owner, so it stays registered until onDestroy
        // calls remove.
        requireActivity().onBackPressedDispatcher.addCallback {
            // On a tablet toggleFullscreen requests portrait, so back here leaves landscape
            // instead of leaving the screen.
            if (Utils.isTablet(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                toggleFullscreen()
            } else {
                if (Yodo1MasInterstitialAd.getInstance().isLoaded) {
                    // Showing the ad does not navigate; onInterstitialAdClosed does the navigateUp
                    // once the ad is closed.
                    Yodo1MasInterstitialAd.getInstance().showAd(requireActivity(), "Your Placement")
                } else {
                    findNavController().navigateUp()
                }
            }
        }
    }
    /**
     * Started by hideRunnable and cancelled in onDestroyView.
     */
    private var timer: CountDownTimer? = null
    private var nativeAdView: Yodo1MasNativeAdView? = null
    /**
     * Set true only by hideRunnable, not by a native ad load callback; updateAdVisibility needs it
     * true before it shows the native container on tablets.
     */
    var nativeAdLoaded = false
    /**
     * True means RESIZE_MODE_FIT. On a tablet, toggleFullscreen clicks the aspect button to switch
     * it back off before requesting portrait.
     */
    @JvmField var aspectRatioEnabled: Boolean = false
    private val nativeAdListener = object : Yodo1MasNativeAdListener {
        override fun onNativeAdFailedToLoad(adView: Yodo1MasNativeAdView, error: Yodo1MasError) {
            // Retries on the field's current view, which may be newer than adView if loadNativeAd
            // has replaced it.
            nativeAdView?.loadAd()
        }

        override fun onNativeAdLoaded(adView: Yodo1MasNativeAdView) {
            Log.d("native Loaded", "Yes")
        }
    }
    /**
     * Lazy, so one listener instance is added to every player that initPlayer builds.
     */
    private val adapter by lazy { WebPlayerListener(this) }

    private val bannerAdListener: Yodo1MasBannerAdListener =
        object : Yodo1MasBannerAdListener {
            override fun onBannerAdLoaded(bannerAdView: Yodo1MasBannerAdView) {
            }

            override fun onBannerAdClosed(bannerAdView: Yodo1MasBannerAdView) {
                // Requests a new banner each time the previous one closes.
                binding.bannerAd.loadAd()
            }

            override fun onBannerAdOpened(bannerAdView: Yodo1MasBannerAdView) {
            }

            override fun onBannerAdFailedToLoad(
                bannerAdView: Yodo1MasBannerAdView,
                error: Yodo1MasError
            ) {
            }

            override fun onBannerAdFailedToOpen(
                bannerAdView: Yodo1MasBannerAdView,
                error: Yodo1MasError
            ) {
            }
        }
    private val interstitialAdListener: Yodo1MasInterstitialAdListener =
        object : Yodo1MasInterstitialAdListener {
            override fun onInterstitialAdLoaded(ad: Yodo1MasInterstitialAd) {
            }

            override fun onInterstitialAdFailedToLoad(
                ad: Yodo1MasInterstitialAd,
                error: Yodo1MasError
            ) {
            }

            override fun onInterstitialAdOpened(ad: Yodo1MasInterstitialAd) {
            }

            override fun onInterstitialAdClosed(ad: Yodo1MasInterstitialAd) {
                // Completes the back navigation that the back callback began by showing the ad.
                findNavController().navigateUp()
            }

            override fun onInterstitialAdFailedToOpen(
                ad: Yodo1MasInterstitialAd?,
                error: Yodo1MasError
            ) {
                // Reloads the ad for a later back press; this press does not navigate.
                ad?.loadAd(requireActivity())
            }
        }

    companion object {
        /**
         * 5 × 60 × 1000 = 300000 ms.
         */
        private const val AUTO_HIDE_DELAY_MS = 300000L // 5 minutes
    }

    /**
     * Above API M the player is built in onStart and released in onStop. At M or below it is built
     * in onResume and released in onPause.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            initPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // The window draws edge to edge behind the system bars; the hide and show that follow
        // leave the bars shown.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        val insetsController =
            WindowInsetsControllerCompat(requireActivity().window, binding.videoView)
        insetsController.hide(
            WindowInsetsCompat.Type.systemBars()
        )
        insetsController.show(
            WindowInsetsCompat.Type.systemBars()
        )
        // The null check builds a player on newer APIs only when none exists, so the one from
        // onStart is not replaced.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            initPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the screen against the sensor; orientation then changes only through
        // toggleFullscreen.
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_NOSENSOR
        // The first access to the lazy backCallback is what registers it with the dispatcher.
        backCallback.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        backCallback.isEnabled = false
        // Removes the callback from the activity's dispatcher so a destroyed fragment no longer
        // takes back presses.
        backCallback.remove()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_player, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the delayed runnable and the countdown from running after the view is gone.
        hideRunnable?.let { handler?.removeCallbacks(it) } // Ensure safe call
        timer?.cancel() // Ensure timer is properly canceled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler(Looper.getMainLooper())

        // Runs AUTO_HIDE_DELAY_MS after the view is created; the countdown posts it again when it
        // ends.
        hideRunnable =
            Runnable {
                // Lets updateAdVisibility show the native container on tablets from now on.
                nativeAdLoaded = true
                timer = WebPlayerCountdownTimer(this).start()
            }.also {
                handler?.postDelayed(it, AUTO_HIDE_DELAY_MS)
            }

        // Both buttons sit inside the player view's controller layout, so they are found through
        // binding.videoView.
        fullScreenBtn = binding.videoView.findViewById(R.id.fullscreen_btn)
        aspectRationBtn = binding.videoView.findViewById(R.id.aspect_ratio_btn)

        // The scalars converter returns response bodies as plain Strings.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.example/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
        apiService = retrofit.create(ApiService::class.java)

        fullScreenBtn.setOnClickListener {
            toggleFullscreen()
        }
        aspectRationBtn.setOnClickListener {
            // On a phone each click flips the flag and requests landscape.
            aspectRatioEnabled = !aspectRatioEnabled
            toggleFullscreen()
            // FIT shows the whole frame inside the view, and FILL stretches the frame to the
            // view's bounds.
            binding.videoView.resizeMode = if (aspectRatioEnabled) AspectRatioFrameLayout.RESIZE_MODE_FIT else AspectRatioFrameLayout.RESIZE_MODE_FILL
        }

        // The fetch runs asynchronously while the player is built in onStart or onResume.
        // Whichever finishes last triggers the preparePlayback call that actually loads the
        // stream.
        loadData()

        binding.bannerAd.setAdSize(Yodo1MasBannerAdSize.SmartBanner)
        binding.bannerAd.setAdListener(bannerAdListener)
        binding.bannerAd.loadAd()
        loadNativeAd()
        Yodo1MasInterstitialAd.getInstance().setAdListener(interstitialAdListener)
        Yodo1MasInterstitialAd.getInstance().loadAd(requireActivity())
        // Observing with viewLifecycleOwner ends the observation at onDestroyView. The fullscreen
        // button shows only in landscape, and portrait resets the aspect icon without changing
        // aspectRatioEnabled.
        MainActivity.orientationLiveData.observe(viewLifecycleOwner) { orientation ->
            orientation?.let {
                when (it) {
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        if (aspectRatioEnabled) {
                            aspectRationBtn.setImageResource(R.drawable.ic_aspect_ratio_off)
                        } else {
                            aspectRationBtn.setImageResource(R.drawable.ic_aspect_ratio_on)
                        }
                        fullScreenBtn.isVisible = true
                    }
                    Configuration.ORIENTATION_PORTRAIT -> {
                        aspectRationBtn.setImageResource(R.drawable.ic_aspect_ratio_on)
                        fullScreenBtn.isVisible = false
                    }
                    else -> {}
                }
            }
        }

        // Both click listeners take this fragment and the value 1.
        binding.backButton.setOnClickListener(WebPlayerAspectClickListener(this, 1))
        binding.shareButton.setOnClickListener(WebPlayerActionClickListener(this, 1))
    }

    /**
     * Moves the getCastInfo call onto the IO dispatcher so the main thread does not wait for the
     * page.
     */
    private suspend fun fetchPage(channelID: String): String = withContext(Dispatchers.IO) {
        return@withContext this@WebPlayerFragment.getCastInfo(channelID)
    }

    fun loadNativeAd() {
        // Drops the previous ad view first, so this method never adds a second native view to the
        // container.
        if (nativeAdView != null) {
            binding.nativeAdContainer.removeView(nativeAdView)
        }
        nativeAdView = Yodo1MasNativeAdView(requireContext())
        nativeAdView
            ?.apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                id = View.generateViewId()
                gravity = Gravity.CENTER
                binding.nativeAdContainer.addView(this)
                adListener = nativeAdListener
                loadAd()
            }
    }

    /**
     * Builds new HTTP data-source and media-source factories on each call. The player is attached
     * to the view before it is stored and given the listener.
     */
    private fun initPlayer() {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory())
        val mPlayer = ExoPlayer.Builder(requireContext()).setMediaSourceFactory(mediaSourceFactory).build()
        binding.videoView.player = mPlayer
        binding.videoView.setControllerVisibilityListener(ControllerVisibilityListener(this, 1))
        player = mPlayer
        player?.addListener(adapter)
        // If urls is still null, nothing is prepared here; the later call from loadData does that,
        // and the seekTo below only records the target.
        preparePlayback()
        player?.playWhenReady = playWhenReady
        player?.seekTo(currentWindow, playbackPosition)
    }

    fun loadData() {
        val channelID = viewModel.channelLink
        binding.videoTitle.isSelected = true
        binding.videoTitle.text = viewModel.title
        Log.d("++load++", "++in load data")

        lifecycleScope.launch {
            try {
                val result = fetchPage(channelID)
                // A "Response Failed" result from getCastInfo ends the fetch without any toast.
                if (result != "Response Failed") {
                    val pattern = "(http.*?\\.m3u8)"
                    val r = Pattern.compile(pattern)
                    val m = r.matcher(result)
                    if (m.find()) {
                        m.group(1)?. let { extractedUrl ->
                            urls = listOf(extractedUrl)
                            Log.d("++m3u++", extractedUrl)
                            preparePlayback()
                        }
                    } else {
                        // The page loaded but held no .m3u8 URL.
                        Toast.makeText(requireContext(), "Unable to get data", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: CancellationException) {
                // Leaving the screen cancels the fetch: that is no failure to report.
                throw e
            } catch (e: Exception) {
                // Any other failure in fetch or parsing lands here.
                Toast.makeText(requireContext(), "Parsing error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun preparePlayback() {
        // A null or empty list does nothing, and only the first URL is played.
        urls?.takeIf { it.isNotEmpty() }?.let {
            val url = it[0]
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(url))
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()
            // Stopping first lets a second call replace the item already loaded by an earlier
            // call.
            player?.stop()
            player?.setMediaItem(mediaItem)
            player?.prepare()
        }
    }

    fun updateAdVisibility() {
        // On a tablet the banner is hidden, and the native container is shown only once the ad
        // view is loaded and hideRunnable has run. On a phone the native container is hidden and
        // the banner shown.
        if (Utils.isTablet(requireContext())) {
            with(binding) {
                bannerAd.isVisible = false
                if (nativeAdView != null && nativeAdView?.isLoaded == true && nativeAdLoaded) {
                    nativeAdContainer.isVisible = true
                }
            }
        } else {
            with(binding) {
                nativeAdContainer.isVisible = false
                bannerAd.isVisible = true
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun toggleFullscreen() {
        // A tablet always requests portrait and a phone always requests landscape, whatever the
        // current orientation.
        val orientation = if (Utils.isTablet(requireContext())) {
            if (aspectRatioEnabled) {
                aspectRationBtn.performClick()
            }
            SCREEN_ORIENTATION_PORTRAIT
        } else SCREEN_ORIENTATION_LANDSCAPE
        requireActivity().requestedOrientation = orientation
    }

    private fun releasePlayer() {
        // State is saved before release so the next initPlayer resumes at the same item and
        // position with the same play state.
        player?.let {
            playbackPosition = it.currentPosition
            currentWindow = it.currentMediaItemIndex
            playWhenReady = it.playWhenReady
            it.release()
        }
        // Setting the field to null makes later ?. calls no-ops and lets onResume's null check
        // rebuild the player.
        player = null
    }
}
