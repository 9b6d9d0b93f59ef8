/*
 * Gathers the camera preview, video encoder, audio capture, second-stream and local recording
 * controls behind one class, with nested listener interfaces for frames, record state, stream
 * status and saved media paths. Every method body, getInstance included, throws a RuntimeException
 * carrying "API not supported!", so callers compile against these signatures but fail at the first
 * call. The constructor is private and getInstance throws, so no instance can be obtained, and
 * nothing in this class invokes any listener.
 */
package com.dream.autosdk.camera2;

import android.media.MediaCodec;

public class CameraStatusManager {

    /**
     * Private, so outside code can reach an instance only through getInstance, which throws.
     */
    private CameraStatusManager(){
    }
    
    /**
     * The synchronized lock is on the class object; it only serializes callers, each of which
     * still gets the exception.
     */
    synchronized static public CameraStatusManager getInstance(){
        throw new RuntimeException("API not supported!");
    }

    public interface onVideoFrameAvailableListener{
        /**
         * Receives an encoded frame and its MediaCodec.BufferInfo, which in Android carries the
         * offset, size, presentation time and flags for that buffer.
         */
        public void onVideoFrameAvailable(byte[] video , MediaCodec.BufferInfo mbinfo);
    }	
    
    /**
     * Declared to return an int status, but the throw comes first, so callers never see a value to
     * check.
     */
    public int onStartVideoEncoder(int w, int h, int framerate, int fps, int framespace, int kbps, onVideoFrameAvailableListener listener){
        throw new RuntimeException("API not supported!");
    }
    
    public int onStopVideoEncoder(){
        throw new RuntimeException("API not supported!");
    }
    
    public int onStartPreView(int id, int w ,int h, int dstw, int dsth){
        throw new RuntimeException("API not supported!");
    }
    
    public int onStopPreView(){
        throw new RuntimeException("API not supported!");
    }

    public int switchCamera(int id){
        throw new RuntimeException("API not supported!");
    }
    
    /**
     * Throws instead of returning, so no record state can be polled; registering an
     * OnRecordStateListener throws as well.
     */
    public boolean getRecordStatus(){
        throw new RuntimeException("API not supported!");
    }
    
    public interface OnRecordStateListener{
    	public void onRecordState(boolean state);
    }
    
    public void registerRecordStateListener(OnRecordStateListener listener){
    	throw new RuntimeException("API not supported!");
    }
    
    public void unregisterRecordStateListener(OnRecordStateListener listener){
    	throw new RuntimeException("API not supported!");
    }    
    
    public interface onAudioFrameAvailableListener{
        public void onAudioFrameAvailable(byte[] buffer , int size);
    }    
    
    /**
     * The listener takes a buffer and a size, but this start call throws, so the listener is never
     * handed data.
     */
    public int onStartAudioRecoder(int channel , int samplerate, int ms, onAudioFrameAvailableListener listener){
        throw new RuntimeException("API not supported!");
    }	
    
    public int onStopAudioRecoder(){
        throw new RuntimeException("API not supported!");
    }
    
    
    public int onAdjustVideoStreamPara(int w, int h, int kbps, int fps){
        throw new RuntimeException("API not supported!");
    }
    
    public void setSecondMediaCodec(boolean state){

        throw new RuntimeException("API not supported!");
    }

    public void startSecondMediaStream(){
        throw new RuntimeException("API not supported!");
    }

    public void stopSecondMediaStream(){
        throw new RuntimeException("API not supported!");
    }
    
    public boolean getSecondMediaStreamStatus(){
        throw new RuntimeException("API not supported!");
    }

    public interface StreamStatusListener {
        void onStreamStatusCallBack(int status);
    }

    public void registerStreamStatusCallBack(StreamStatusListener listener) {
        throw new RuntimeException("API not supported!");
    }

    public int getSecondStreamStatus(){
        throw new RuntimeException("API not supported!");
    }	
    
    public void setSecondMediaCtrlFps(int fps){
        throw new RuntimeException("API not supported!");
    }

    public void closeCamera(boolean closed) {
        throw new RuntimeException("API not supported!");
    }

    public void setUserCameraStatus(boolean disable) {
        throw new RuntimeException("API not supported!");
    }

    public boolean testStreamService() {
        throw new RuntimeException("API not supported!");
    }

	/**
	 * Each method reports either a file path string or a boolean; registerMMBCallback throws, so
	 * none of them is ever called from here.
	 */
	public interface MMBCallback{
		public void onPictureCallBack(String path);
		public void onVideoRecordCallBack(String path);
		public void onStopVideoRecordCallBack(boolean enable);
		public void onAudioRecordCallBack(String path);
		public void onStopAudioRecordCallBack(boolean enable);
	}
    public void registerMMBCallback(MMBCallback callback) {
        throw new RuntimeException("API not supported!");
    }

    public void unRegisterMMBCallback(MMBCallback callback) {
        throw new RuntimeException("API not supported!");
    }

    public void takePicture() {
        throw new RuntimeException("API not supported!");
    }

    public void startVideoRecording(int s) {
        throw new RuntimeException("API not supported!");
    }

    public void stopVideoRecording() {
        throw new RuntimeException("API not supported!");
    }

    public void startAudioRecording() {
        throw new RuntimeException("API not supported!");
    }

    public void stopAudioRecording() {
        throw new RuntimeException("API not supported!");
    }
}
