/*
 * Shows a RecyclerView list of live channels mixed with native ad slots. Any String in the list
 * becomes an ad row, and every other item is treated as a LiveNow. Item count, view type and
 * binding all read differ.currentList, so callers replace the list through differ.submitList. Live
 * rows load their images with Glide, format the match time and report taps through onLiveNowClick.
 */
package app.livenow

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvolia.criclive.R
import com.telvolia.criclive.databinding.ItemListLiveNowBinding
import com.telvolia.criclive.databinding.NativeAdItemBinding
import com.telvolia.criclive.model.LiveNow
import com.yodo1.mas.error.Yodo1MasError
import com.yodo1.mas.nativeads.Yodo1MasNativeAdListener
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView
import java.text.SimpleDateFormat
import java.util.Locale

class LiveNowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view type codes that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder branch on, so the two values must stay distinct.
     */
    private val viewTypeAd:Int = 1
    private val viewTypeLiveNow:Int = 2

    /**
     * It is read when a card is tapped, not when it is bound, so it can be assigned after the list
     * has been submitted.
     */
    var onLiveNowClick: ((liveNow: LiveNow) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // The branch is decided by the runtime type. The empty strings that setupUI inserts become
        // ad rows, and anything else is cast to LiveNow when bound.
        val item = differ.currentList[position]
        return when (item) {
            is String -> viewTypeAd
            else -> viewTypeLiveNow
        }
    }

    private val adListener = NativeAdListener()
    val differ = AsyncListDiffer(this, LiveNowDiffCallback())

    inner class NativeAdViewHolder(val binding: NativeAdItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LiveNowViewHolder(val binding: ItemListLiveNowBinding) : RecyclerView.ViewHolder(binding.root)

    class LiveNowDiffCallback : DiffUtil.ItemCallback<Any>() {
        // Only two LiveNow items are matched, and they match by link. Any pair where either side
        // is not a LiveNow counts as the same item.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is LiveNow && newItem is LiveNow) {
                oldItem.link == newItem.link
            } else {
                true
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // This uses equals, so LiveNow's equality decides whether a matched row is rebound.
            // Two empty placeholder strings are equal, so they are not rebound.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == viewTypeAd) {
            NativeAdViewHolder(NativeAdItemBinding.bind(layoutInflater.inflate(R.layout.native_ad_item, parent, false)))
        } else {
            val binding = ItemListLiveNowBinding.inflate(layoutInflater, parent)
            LiveNowViewHolder(binding)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == viewTypeAd) {
            val ad = holder as NativeAdViewHolder
            val adView = ad.binding.nativeAdView
            // One listener instance serves every ad view, and loadAd runs again each time an ad
            // row is bound.
            adView.setAdListener(adListener)
            adView.loadAd()
        } else if (viewType == viewTypeLiveNow) {
            val liveNow = differ.currentList[position] as LiveNow
            val liveHolder = holder as LiveNowViewHolder
            val binding = liveHolder.binding
            Glide.with(liveHolder.itemView.context).load(liveNow.bannerImagePath).centerCrop().dontAnimate().into(binding.banner)
            binding.channelNo.text = "Channel ${liveNow.channelNo}"
            if (!liveNow.isVs) {
                // Holders are recycled, so the team section is hidden here and shown again below,
                // rather than left as a previous item set it.
                binding.vsContainer.visibility = View.GONE
            } else {
                if (binding.vsContainer.visibility == View.GONE) {
                    binding.vsContainer.visibility = View.VISIBLE
                }
                binding.teamAName.text = liveNow.teamAName
                binding.teamBName.text = liveNow.teamBName
                Glide.with(liveHolder.itemView.context).load(liveNow.teamAImagePath).into(binding.teamAImage)
                Glide.with(liveHolder.itemView.context).load(liveNow.teamBImagePath).into(binding.teamBImage)
            }

            // editing matches time
            val timeStamp = liveNow.timeStamp
            if (timeStamp.isNullOrEmpty()) {
                binding.matchTime.visibility = View.GONE
            } else {
                // This stays empty when the timestamp does not match the input pattern, and the
                // time view is then hidden instead of showing raw text.
                var modifiedDate = ""
                try {
                    // The parse needs a 12-hour time, an English AM/PM marker as the server writes
                    // it, and a numeric zone offset.
                    val format = SimpleDateFormat("yyyy-MM-dd hh:mm a Z", Locale.ENGLISH)
                    val parsedCurrentDate = format.parse(timeStamp)
                    // The output is the hour and minute with the marker, then a line break, then
                    // weekday, day and short month, all in the device locale.
                    val sdf = SimpleDateFormat("h:mm a'\n'EEEE, dd MMM", Locale.getDefault())
                    modifiedDate = sdf.format(parsedCurrentDate!!)
                } catch (ignore: Exception) {
                }
                if (modifiedDate != ""){
                    binding.matchTime.visibility = View.VISIBLE
                    binding.matchTime.text = modifiedDate
                } else {
                    binding.matchTime.visibility = View.GONE
                }
            }

            // The listener is replaced on every bind, so a tap always reports the item currently
            // held by this holder.
            binding.matchesCard.setOnClickListener {
                onLiveNowClick?.invoke(liveNow)
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    class NativeAdListener : Yodo1MasNativeAdListener {
        /**
         * It only logs a successful load; a failed load is ignored.
         */
        override fun onNativeAdLoaded(nativeAdView: Yodo1MasNativeAdView?) {
            Log.d("native Loaded", "Yes")
        }

        override fun onNativeAdFailedToLoad(nativeAdView: Yodo1MasNativeAdView?, error: Yodo1MasError?) {}

    }

}
