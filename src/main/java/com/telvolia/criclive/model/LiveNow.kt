/*
 * Holds one live-now entry: the stream link, the two teams' names and images, a banner image, the
 * isWeb, isLive and isVs flags and a timestamp.
 */
package com.telvolia.criclive.model

data class LiveNow(
        val link: String,
        val teamAImagePath: String,
        val teamAName: String,
        val teamBImagePath: String,
        val teamBName: String,
        val bannerImagePath: String,
        val isWeb : Boolean,
        val isLive : Boolean,
        val isVs: Boolean,
        val timeStamp: String,
        var channelNo: Int = 0,
)
