/*
 * Exercises the live-now list, served from a JSON file each test writes and read back through
 * LiveNowAdapter's differ. Non-live channels are dropped, kept ones are numbered from 1, and
 * String ad slots go after the first channel and at the end of longer lists. Rows show the match
 * time in the device locale or hide it, pulls reload the list, and a row tap opens the player for
 * its kind once any loaded interstitial closes.
 */
package com.telvolia.criclive.fragment.liveNow

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.livenow.LiveNowAdapter
import com.telvolia.criclive.Device
import com.telvolia.criclive.R
import com.telvolia.criclive.model.LiveNow
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd
import java.io.File
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class LiveNowFragmentTest {
    /**
     * One temp file per test, deleted at JVM exit and rewritten by serve before each load.
     */
    private val list = File.createTempFile("channels", ".json").apply { deleteOnExit() }

    /**
     * UTC default zone, so a +0000 time shows at the same clock hour on any machine.
     */
    @Before
    fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    /**
     * One channel's JSON; name fills the link's last path segment and both team names, which the
     * checks read back.
     */
    private fun channel(name: String, live: Boolean = true, web: Boolean = false, vs: Boolean = true, time: String = "") =
        """{"link":"https://www.twitch.tv/$name","teamAImagePath":"","teamAName":"$name A","teamBImagePath":"",
        "teamBName":"$name B","bannerImagePath":"","isWeb":$web,"isLive":$live,"isVs":$vs,"timeStamp":"$time"}"""

    /**
     * Wraps the channels in the liveNow array; with none it writes an empty array.
     */
    private fun serve(vararg channels: String) = list.writeText("""{"liveNow":[${channels.joinToString(",")}]}""")

    private fun openList(): Activity = Device.open(list).get()

    /**
     * The rows as the adapter's differ last submitted them: LiveNow entries and String ad slots.
     */
    private fun rows(activity: Activity) =
        (activity.findViewById<RecyclerView>(R.id.recycleViewer).adapter as LiveNowAdapter).differ.currentList

    @Test
    fun listShowsLiveChannelsNumberedWithAdSlots() {
        serve(channel("one", time = "2026-12-17 07:30 PM +0000"), channel("off", live = false),
            channel("two", vs = false, time = "tonight"), channel("three"))
        val activity = openList()
        val rows = rows(activity)
        // The non-live channel is dropped; ad slots are the empty strings after the first channel
        // and at the end.
        assertEquals(listOf("one", "", "two", "three", ""), rows.map { (it as? LiveNow)?.link?.substringAfterLast('/') ?: it })
        // Numbers count kept channels only, so three, fourth in the file, is 3.
        assertEquals(listOf(1, 2, 3), rows.filterIsInstance<LiveNow>().map { it.channelNo })
        val recycler = activity.findViewById<RecyclerView>(R.id.recycleViewer)
        fun row(position: Int) = recycler.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("Channel 1", row(0).findViewById<TextView>(R.id.channel_no).text)
        assertEquals("one A", row(0).findViewById<TextView>(R.id.teamANameTv).text)
        // 12-hour time on the first line, weekday and day with month on the second.
        assertEquals("7:30 PM\nThursday, 17 Dec", row(0).findViewById<TextView>(R.id.match_time).text)
        // A non-vs row hides the teams; an unparseable time is hidden, not shown raw.
        assertEquals(View.GONE, row(2).findViewById<View>(R.id.vs_container).visibility)
        assertEquals(View.GONE, row(2).findViewById<View>(R.id.match_time).visibility)
        // Row 3 has an empty time, which is hidden as well.
        assertEquals(View.GONE, row(3).findViewById<View>(R.id.match_time).visibility)
    }

    @Test
    @Config(qualifiers = "ko-w411dp-h2000dp")
    fun matchTimeShowsInADeviceLanguageWithOtherAmPmMarkers() {
        serve(channel("one", time = "2026-12-17 07:30 PM +0000"))
        // The ko locale uses other AM/PM markers, yet the time parses and shows; only its start is
        // checked.
        val row = openList().findViewById<RecyclerView>(R.id.recycleViewer).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.match_time).visibility)
        assertTrue(row.findViewById<TextView>(R.id.match_time).text.startsWith("7:30 "))
    }

    @Test
    fun adSlotsFollowTheFirstChannelAndEndLongerLists() {
        serve(channel("one"))
        val activity = openList()
        // One channel gives two rows: it and the slot after it.
        assertEquals(2, rows(activity).size)
        serve(channel("one"), channel("two"))
        Device.pull(activity)
        // Two channels: a slot after the first and one ending the list.
        assertEquals(listOf(false, true, false, true), rows(activity).map { it is String })
        // The pull's spinner is off once the reload is in.
        assertEquals(false, activity.findViewById<SwipeRefreshLayout>(R.id.swipe_container).isRefreshing)
        serve()
        Device.pull(activity)
        // An empty list gets no slots.
        assertEquals(0, rows(activity).size)
        // The open and both pulls each request channel_info.json, whatever the temp file is
        // called.
        assertEquals(3, StandInServer.requests.count { it.endsWith("channel_info.json") })
    }

    @Test
    fun unparseableListShowsTheParseToast() {
        // Served as it is: not JSON, so no list can be parsed.
        list.writeText("<html>maintenance</html>")
        openList()
        assertEquals("Cannot parse response", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rowOpensThePlayerForItsKindOnceAnyLoadedInterstitialCloses() {
        serve(channel("web", web = true, vs = false), channel("stream"))
        val activity = openList()
        val nav = Device.nav(activity)
        // Finds the first view showing the text, then climbs to its first clickable ancestor, so
        // the tap lands on the row that holds the label.
        fun click(text: String) = Device.views(activity.window.decorView).first { (it as? TextView)?.text == text }
            .let { view -> generateSequence(view) { it.parent as? View }.first { it.isClickable } }.performClick()
        // With no interstitial loaded, the row opens its player at once.
        Yodo1MasInterstitialAd.getInstance().showAd(activity, "test")
        Device.settle()
        click("Channel 1")
        assertEquals(R.id.webPlayerFragment, nav.currentDestination?.id)
        assertEquals("https://www.twitch.tv/web", nav.currentBackStackEntry?.arguments?.getString("channelLink"))
        // A web row that is not vs passes an empty title.
        assertEquals("", nav.currentBackStackEntry?.arguments?.getString("title"))
        Device.settle()
        nav.popBackStack()
        Device.settle()
        // The list loads an interstitial again: the player opens only after it has closed.
        click("Channel 2")
        assertEquals(R.id.liveNowFragment, nav.currentDestination?.id)
        Device.settle()
        assertEquals(R.id.playerFragment, nav.currentDestination?.id)
        assertEquals("https://www.twitch.tv/stream", nav.currentBackStackEntry?.arguments?.getString("channelLink"))
        // A vs row's title joins the two team names with Vs.
        assertEquals("stream A Vs stream B", nav.currentBackStackEntry?.arguments?.getString("title"))
    }
}
