/*
 * Sets up the app's main screen. onCreate sets the Yodo1Mas consent flags, starts Yodo1Mas with a
 * MasInitListener, subscribes to the "global" messaging topic, requests notification permission on
 * Android 13 and later, and then reaches the navigation controller through view binding. Each
 * orientation change is logged and published to a shared LiveData for observers.
 */
package com.telvolia.criclive.activities

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.viewbinding.library.activity.viewBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.telvolia.criclive.databinding.ActivityMainBinding
import com.yodo1.mas.Yodo1Mas
import app.ads.MasInitListener
import androidx.activity.result.contract.ActivityResultContracts

class MainActivity : AppCompatActivity() {
  private val binding: ActivityMainBinding by viewBinding()


  companion object{
    // Shared across instances through the companion; holds a Configuration.ORIENTATION_ value and
    // stays empty until the first configuration change.
    val orientationLiveData = MutableLiveData<Int>()
  }

  /**
   * Registered as a field so it exists before the activity starts, as the result API requires; the
   * grant result is ignored.
   */
  private val permissionLauncher = registerForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) { }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)


    val newOrientation = this.resources.configuration.orientation

    if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
      Log.v("TAG", "Landscape !!!")
    }
    else { Log.v("TAG", "Portrait !!!") }

    orientationLiveData.setValue(newOrientation)

  }

  @SuppressLint("SourceLockedOrientationActivity")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)


    Yodo1Mas.getInstance().setCOPPA(false)
    Yodo1Mas.getInstance().setGDPR(true)
    Yodo1Mas.getInstance().setCCPA(false)
    Yodo1Mas.getInstance().initMas(this, "YODO1_APP_KEY", MasInitListener(this))





    FirebaseMessaging.getInstance().subscribeToTopic("global")
      .addOnCompleteListener { }

    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
    }


    // Accessing the binding inflates the layout and sets it as the content view
    val navController = binding.fragmentContainer.getFragment<NavHostFragment>().navController

  }
}
