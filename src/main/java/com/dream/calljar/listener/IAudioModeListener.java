/*
 * Callback for changes to the audio mode list and the current audio mode.
 */
package com.dream.calljar.listener;

public interface IAudioModeListener {

    void onAudioModeListChanged(int[] audioMode);

    void onAudioModeChanged(int audioMode);

}
