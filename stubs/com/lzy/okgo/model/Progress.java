/*
 * Stand-in for OkGo's Progress (com.lzy.net:okgo, not served here): how far an upload or a
 * download has come. Written from the callers in this tree.
 */
package com.lzy.okgo.model;

public class Progress {
    /** Bytes transferred / bytes in all, 0 to 1 (0 while the server does not say how many in all). */
    public float fraction;

    public Progress(long currentSize, long totalSize) {
        this.fraction = totalSize > 0 ? Math.min(1f, (float) currentSize / totalSize) : 0f;
    }
}
