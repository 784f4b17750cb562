/*
 * Shows the home screen with two rows. Tapping the live row navigates to the live screen through
 * the navigation graph; tapping the highlights row only shows a toast.
 */
package com.telvolia.criclive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.telvolia.criclive.R
import com.telvolia.criclive.databinding.FragmentHomeBinding

class HomeFragment : Fragment(), View.OnClickListener {
    private val binding by FragmentViewBindingDelegate(FragmentHomeBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners go on the root views of the two included row layouts, and onClick tells them
        // apart by view id.
        binding.live.root.setOnClickListener(this)
        binding.highlights.root.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Matching is by id, so the row roots must carry row_live and row_highlights; a click on
        // any other id does nothing.
        when (view.id) {
            R.id.row_live -> {
                val actions: NavDirections = HomeFragmentDirections.actionHomeFragmentToLiveFragment()
                findNavController().navigate(actions)
            }
            R.id.row_highlights -> {
                Toast.makeText(
                    requireContext(),
                    "Highlights fragment",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
