/*
 * Wraps the list of LiveNow entries in a single response object.
 */
package com.telvolia.criclive.model

data class LiveNowResponse(
        val liveNow: MutableList<LiveNow>
)
