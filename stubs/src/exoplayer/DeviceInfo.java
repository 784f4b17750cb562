// Stand-in for a player library's device info (made-up package exoplayer); used as a type only.
package exoplayer;

public final class DeviceInfo {
}
