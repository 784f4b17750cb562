package com.telvolia.criclive.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telvolia.criclive.R
import com.telvolia.criclive.databinding.FragmentSplashBinding

class SplashFragment : Fragment() {
    private val binding by FragmentViewBindingDelegate(FragmentSplashBinding::class.java, this)
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The delay is 3000 ms (3 s) from the screen starting, not from any loading finishing.
        handler.postDelayed({
            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToHomeFragment())
        }, 3000)
    }

    override fun onStop() {
        super.onStop()
        // A screen left within the 3 s navigates nowhere while it is away; it waits again on return.
        handler.removeCallbacksAndMessages(null)
    }

}
