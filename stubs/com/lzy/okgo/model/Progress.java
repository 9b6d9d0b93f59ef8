/*
 * Stand-in for OkGo's Progress (com.lzy.net:okgo, not served here): how far an upload or a
 * download has come. Written from the callers in this tree.
 */
package com.lzy.okgo.model;

public class Progress {
    /** Bytes to transfer in all, -1 when the server does not say. */
    public long totalSize;
    /** Bytes transferred so far. */
    public long currentSize;
    /** currentSize / totalSize, 0 to 1 (0 while totalSize is unknown). */
    public float fraction;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? Math.min(1f, (float) currentSize / totalSize) : 0f;
    }
}
