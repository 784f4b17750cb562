// Stand-in for the Vungle SDK's settings (not served here); used as a type only.
package com.vungle.warren;

public final class VungleSettings {
}
