package com.telvolia.criclive.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telvolia.criclive.R

/**
 * Actions from the home screen; none of them takes arguments.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionHomeFragmentToLiveFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_liveNowFragment)
    }
}
