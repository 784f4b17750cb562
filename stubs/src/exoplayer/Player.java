// Stand-in for a player library's Player (made-up package exoplayer): the listener callbacks that are called.
package exoplayer;

import com.google.android.exoplayer2.metadata.Metadata;

public interface Player {
    interface Listener {
        void onMediaMetadataChanged(MediaMetadata mediaMetadata);

        void onMetadata(Metadata metadata);

        void onDeviceInfoChanged(DeviceInfo deviceInfo);
    }
}
