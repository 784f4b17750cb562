package com.telvolia.criclive.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telvolia.criclive.R

/**
 * Actions from the splash screen; none of them takes arguments.
 */
class SplashFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionSplashFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)
    }
}
