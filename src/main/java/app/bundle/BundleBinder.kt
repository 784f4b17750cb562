/*
 * Forwards a nullable IBinder under key to Bundle's own putBinder member.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

fun Bundle.putBinder(

    key: String,

    value: IBinder?

){

    putBinder(key,value)

}
