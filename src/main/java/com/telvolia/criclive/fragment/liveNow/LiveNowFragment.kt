/*
 * Runs the live-now screen: it shows a refreshable list built by setupUI, a banner ad and an
 * interstitial ad, and opens a player for the chosen stream. onViewCreated wires both ads, builds
 * the API client, then launches setupUI in lifecycleScope once and again on every
 * swipe-to-refresh. Closing the interstitial calls navigateToPlayer, which reads link, title and
 * isFallback, so these must be set before the ad closes.
 */
package com.telvolia.criclive.fragment.liveNow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.viewbinding.library.fragment.viewBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.converters.PrimitiveConverterFactory
import app.livenow.LiveNowAdapter
import app.livenow.LiveNowToPlayerDirections
import app.livenow.LiveNowToWebPlayerDirections
import app.livenow.setupUI
import app.network.ApiService
import com.telvolia.criclive.R
import com.telvolia.criclive.databinding.FragmentLiveNowBinding
import com.yodo1.mas.banner.Yodo1MasBannerAdListener
import com.yodo1.mas.banner.Yodo1MasBannerAdSize
import com.yodo1.mas.banner.Yodo1MasBannerAdView
import com.yodo1.mas.error.Yodo1MasError
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener
import kotlinx.coroutines.launch
import retrofit2.Retrofit

class LiveNowFragment : Fragment() {
    /**
     * Unset until onViewCreated builds it.
     */
    lateinit var apiService: ApiService
    /**
     * While null, navigateToPlayer does nothing.
     */
    var link: String? = null
    /**
     * False sends the link to the native player destination; true sends it to the web player.
     */
    var isFallback = false


    var dataSource: LiveNowAdapter? = null

    /**
     * Passed along with link to whichever player destination is chosen.
     */
    var title: String = ""

    val items: MutableList<Any> = mutableListOf()

    private val interstitialAdListener = object: Yodo1MasInterstitialAdListener {
        override fun onInterstitialAdLoaded(ad: Yodo1MasInterstitialAd?) {

        }

        override fun onInterstitialAdOpened(ad: Yodo1MasInterstitialAd?) {

        }

        // Reloads the ad with the host activity; requireActivity throws if the fragment is no
        // longer attached.
        override fun onInterstitialAdFailedToOpen(ad: Yodo1MasInterstitialAd?, error: Yodo1MasError) {
            ad?.loadAd(requireActivity())
        }

        // The only call to navigateToPlayer in this class, so the player opens only after the
        // interstitial is dismissed.
        override fun onInterstitialAdClosed(ad: Yodo1MasInterstitialAd?) {
            navigateToPlayer()
        }

        override fun onInterstitialAdFailedToLoad(ad: Yodo1MasInterstitialAd?, error: Yodo1MasError) {
        }
    }

    private val bannerAdListener = object: Yodo1MasBannerAdListener {
        override fun onBannerAdLoaded(view: Yodo1MasBannerAdView?) {
        }

        override fun onBannerAdOpened(view: Yodo1MasBannerAdView?) {
        }

        override fun onBannerAdFailedToOpen(view: Yodo1MasBannerAdView?, error: Yodo1MasError) {

        }

        override fun onBannerAdFailedToLoad(view: Yodo1MasBannerAdView?, error: Yodo1MasError) {
        }

        override fun onBannerAdClosed(view: Yodo1MasBannerAdView?) {
            // Reloads after a close so the banner slot fills again.
            binding.bannerAd.loadAd()
        }

    }

    fun navigateToPlayer() {
        if (link != null) {

            // The casts are needed because link is a mutable property, so the null check above
            // does not smart-cast it.
            findNavController().navigate(
                    if (!isFallback) LiveNowToPlayerDirections(
                            link as String,
                            title
                    ) else
                        LiveNowToWebPlayerDirections(link as String, title)
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?

    ): View? {
        // The view is inflated by hand; the viewBinding delegate then binds to this view.
        return inflater.inflate(R.layout.fragment_live_now, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the system choose the orientation again.
        requireActivity().requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        binding.bannerAd.setAdSize(Yodo1MasBannerAdSize.SmartBanner);
        binding.bannerAd.setAdListener(bannerAdListener);
        binding.bannerAd.loadAd();

        // The interstitial is a shared singleton, so this replaces any listener set earlier.
        Yodo1MasInterstitialAd.getInstance().setAdListener(interstitialAdListener);

        Yodo1MasInterstitialAd.getInstance().loadAd(requireActivity())
        // Rebuilt on each onViewCreated and assigned before either setupUI launch below, so the
        // lateinit field is set by the time they run.
        apiService = Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(PrimitiveConverterFactory())
                .build()
                .create(ApiService::class.java)

        // Runs in lifecycleScope, so the work is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            this@LiveNowFragment.setupUI()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
                // Each refresh launches a new setupUI, so rapid refreshes can overlap.
                lifecycleScope.launch {
                this@LiveNowFragment.setupUI()
            }
        }
    }

    /**
     * Valid only while the fragment's view exists.
     */
    val binding: FragmentLiveNowBinding by viewBinding()
}
