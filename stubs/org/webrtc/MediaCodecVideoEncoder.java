/*
 * Stand-in for WebRTC's MediaCodecVideoEncoder (org.webrtc:google-webrtc, not served here): tells
 * whether the device has a hardware H.264 / H.265 video encoder, from Android's codec list.
 */
package org.webrtc;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

public class MediaCodecVideoEncoder {
    private static final String H264_MIME = "video/avc";
    private static final String H265_MIME = "video/hevc";

    public static boolean isH264HwSupported() {
        return hasHardwareEncoder(H264_MIME);
    }

    public static boolean isH265HwSupported() {
        return hasHardwareEncoder(H265_MIME);
    }

    private static boolean hasHardwareEncoder(String mime) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder() || !isHardware(info)) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isHardware(MediaCodecInfo info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return info.isHardwareAccelerated();
        }
        String name = info.getName();
        return !name.startsWith("OMX.google.") && !name.startsWith("c2.android.");
    }
}
