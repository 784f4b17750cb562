package com.telvolia.criclive.fragment

import android.content.res.Configuration
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd

/**
 * Back-press handler in the shape accepted by the addCallback lambda. Tablets in landscape change
 * orientation through applyOrientation. Otherwise a loaded interstitial shows, or the screen is
 * left at once if none is loaded.
 */
class PlayerBackCallback(private val fragment: PlayerFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (Utils.isTablet(fragment.requireContext()) && fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            with(fragment) {
                applyOrientation()
            }
        } else {
            if (Yodo1MasInterstitialAd.getInstance().isLoaded) {
                Yodo1MasInterstitialAd.getInstance().showAd(fragment.requireActivity(), "Your Placement")
            } else {
                fragment.findNavController().navigateUp()
            }
        }
    }
}
