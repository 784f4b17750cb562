package com.telvolia.criclive.fragment

import android.content.Context

/**
 * Device checks shared by the player screens.
 */
object Utils {

    /**
     * A tablet is a screen at least 600 dp wide in its smallest dimension.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
