/*
 * Fills the fragment's list with live channels. Only live entries are kept, they are numbered, and
 * empty-string ad placeholders are inserted among them. Each call builds a new adapter. Every path
 * stops the swipe refresh and hides loading, and fetch or parse failures also show a toast.
 */
package app.livenow

import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import com.telvolia.criclive.fragment.liveNow.LiveNowFragment
import com.telvolia.criclive.model.LiveNow
import com.telvolia.criclive.model.LiveNowResponse
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd
import loading.hideLoading
import loading.showLoading

internal suspend fun LiveNowFragment.setupUI() {
    showLoading(this)
    val response = getLiveNowLinks()
    Log.d("tagg", response.toString())
    // Only this exact text counts as a fetch failure. Error-body or exception text goes on to
    // parsing, and if that text is not valid JSON the exception lands in the catch.
    if (response != "Response Failed") {
        val gson = Gson()
        try {
            hideLoading()
            var tempResponse = gson.fromJson(response, LiveNowResponse::class.java)
            val temp = ArrayList<Any>()
            tempResponse.liveNow.forEach {
                if (it.isLive) temp.add(it)
            }
            // Numbering counts live entries only: if the second of three entries is not live, the
            // other two become 1 and 2.
            var index = 0
            temp.forEach {
                (it as LiveNow).channelNo = ++index
            }
            items.clear()
            items.addAll(temp)
            if (items.isNotEmpty()) {
                // for add
                items.add(1, "")
                if (items.size > 2){
                    items.add("")
                }
            }
            // setup adapter
            dataSource = LiveNowAdapter()
            binding.swipeRefreshLayout.isRefreshing = false
            binding.recyclerView.adapter = dataSource
            // toList submits a snapshot, so later changes to items do not change the differ's
            // list.
            dataSource?.differ?.submitList(items.toList())
            // setting click listener on items
            dataSource?.onLiveNowClick = liveNowClick@{ liveNow ->
                Log.d("tagg", liveNow.link)
                // The link, title and isFallback are stored on the fragment before either branch
                // runs, rather than being passed along.
                link = liveNow.link
                title = if (liveNow.isVs) "${liveNow.teamAName} Vs ${liveNow.teamBName}"
                else ""
                isFallback = liveNow.isWeb
               if (Yodo1MasInterstitialAd.getInstance().isLoaded) {
                    Yodo1MasInterstitialAd.getInstance().showAd(requireActivity(), "Your Placement")
                } else {
                    navigateToPlayer()
                }
            }
        } catch (e: Exception) {
            binding.swipeRefreshLayout.isRefreshing = false
            hideLoading()
            Toast.makeText(requireContext(), "Cannot parse response", Toast.LENGTH_SHORT).show()
        }
    } else {
        binding.swipeRefreshLayout.isRefreshing = false
        hideLoading()
        Toast.makeText(requireContext(), "Access Token request failed", Toast.LENGTH_SHORT).show()
    }
}
