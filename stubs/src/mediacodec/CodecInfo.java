// Stand-in for a player library's codec info (made-up package mediacodec): whether it supports a format.
package mediacodec;

import androidx.media3.common.Format;

public interface CodecInfo {
    boolean isFormatSupported(Format format) throws CodecUtil.QueryException;
}
