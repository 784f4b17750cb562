// Stand-in for a player library's DRM session event listener (made-up package drm); no method of it is called.
package drm;

public interface DrmEventListener {
}
