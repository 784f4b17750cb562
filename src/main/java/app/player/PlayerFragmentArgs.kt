package app.player

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the player. Both values are required and must be non-null.
 */
data class PlayerFragmentArgs(val channelLink: String, val title: String) : NavArgs {

    companion object {

        /**
         * Static function to convert the arguments' Bundle object to a PlayerFragmentArgs object.
         *
         * @param bundle the Bundle to be converted
         * @return the converted PlayerFragmentArgs object
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerFragmentArgs {

            // Set so that reading the Bundle's contents uses this app's class loader.
            bundle.setClassLoader(PlayerFragmentArgs::class.java.classLoader)
            // A missing key and an explicit null each throw IllegalArgumentException, each with
            // its own message, so a caller can tell the two cases apart.
            val channelLink =
                if (bundle.containsKey("channelLink")) {
                    bundle.getString("channelLink")
                        ?: throw IllegalArgumentException("Argument \"channelLink\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"channelLink\" is missing and does not have an android:defaultValue")
                }
            val title =
                if (bundle.containsKey("title")) {
                    bundle.getString("title")
                        ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                }

            return PlayerFragmentArgs(channelLink, title)
        }

    }
}//ArgsLength: 2
