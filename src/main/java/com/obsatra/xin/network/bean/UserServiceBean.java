/*
 * Holds a user's service settings as Gson reads them from a server response, either as a list
 * inside LzyResponse or as a single bean. Integer settings start at -1 and Boolean ones at null.
 * Gson creates the object through its implicit no-argument constructor before it fills fields, so
 * a key missing from the JSON leaves -1 or null in place. The two Boolean getters fold null into
 * false. equals and hashCode compare the raw fields, nested LocationServices included, so two
 * beans are equal only when every setting matches exactly.
 */
package com.obsatra.xin.network.bean;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.poc.build.okgo.adapter.LzyResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class UserServiceBean {

    /**
     * Gives Gson the full generic type for an LzyResponse holding a list of these beans; the
     * anonymous subclass is what keeps the type arguments at run time.
     */
    public static Type getListType() {
        return new TypeToken<LzyResponse<List<UserServiceBean>>>() {
        }.getType();
    }

    /**
     * Gson accepts either the lower-case key or the alternate mixed-case key when reading, and
     * writes the lower-case key when serializing.
     */
    @SerializedName(value = "user_audiostatus", alternate = "User_AudioStatus")
    private Integer audioStatus = -1;
    @SerializedName(value = "user_gpsswitch", alternate = "User_GPSswitch")
    private Integer gpsStatus = -1;
    @SerializedName(value = "video_drag")
    private Integer videoDrag = -1;
    @SerializedName(value = "video_echo")
    private Integer videoEcho = -1;
    @SerializedName(value = "isBeyond")
    private Boolean isBeyond = null;
    @SerializedName(value = "user_gpsfrequency", alternate = "User_GPSfrequency")
    private Integer gpsFrequency = -1;
    @SerializedName(value = "full_duplex")
    private Integer fullDuplex = -1;
    @SerializedName(value = "speech_recognition")
    private Integer speechRecognition = -1;
    @SerializedName(value = "celllocation_switch")
    private Boolean celllocationSwitch = null;
    @SerializedName(value = "video_call")
    private Integer videoCall = -1;
    /**
     * Nested per-feature switches; the field stays null when the response has no "services"
     * object, so callers of getServices must check for null.
     */
    @SerializedName(value = "services")
    private LocationServices services = null;
    /**
     * Boxed Long that stays -1L when neither "user_id" nor "User_ID" is present.
     */
    @SerializedName(value = "user_id", alternate = "User_ID")
    private Long userId = -1L;

    public Integer getAudioStatus() {
        return audioStatus;
    }

    public void setAudioStatus(Integer audioStatus) {
        this.audioStatus = audioStatus;
    }

    public Integer getGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(Integer gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public Integer getVideoDrag() {
        return videoDrag;
    }

    public void setVideoDrag(Integer videoDrag) {
        this.videoDrag = videoDrag;
    }

    public Integer getVideoEcho() {
        return videoEcho;
    }

    public void setVideoEcho(Integer videoEcho) {
        this.videoEcho = videoEcho;
    }

    /**
     * Returns false for both null and false, so callers never unbox a null here. equals still sees
     * null and false as different: a bean with isBeyond null and one with false both answer false
     * here but are not equal.
     */
    public Boolean getIsBeyond() {
        return null != isBeyond && isBeyond;
    }

    public void setIsBeyond(Boolean beyond) {
        isBeyond = beyond;
    }

    public Integer getGpsFrequency() {
        return gpsFrequency;
    }

    public void setGpsFrequency(Integer gpsFrequency) {
        this.gpsFrequency = gpsFrequency;
    }

    public Integer getFullDuplex() {
        return fullDuplex;
    }

    public void setFullDuplex(Integer fullDuplex) {
        this.fullDuplex = fullDuplex;
    }

    public Integer getSpeechRecognition() {
        return speechRecognition;
    }

    public void setSpeechRecognition(Integer speechRecognition) {
        this.speechRecognition = speechRecognition;
    }

    /**
     * Folds null into false in the same way as getIsBeyond, here for the cell location switch.
     */
    public Boolean getCelllocationSwitch() {
        return null != celllocationSwitch && celllocationSwitch;
    }

    public void setCelllocationSwitch(Boolean celllocationSwitch) {
        this.celllocationSwitch = celllocationSwitch;
    }

    public Integer getVideoCall() {
        return videoCall;
    }

    public void setVideoCall(Integer videoCall) {
        this.videoCall = videoCall;
    }

    public LocationServices getServices() {
        return services;
    }

    public void setServices(LocationServices services) {
        this.services = services;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Compares all twelve fields with the null-safe Objects.equals, so a null field matches only
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserServiceBean that = (UserServiceBean) o;
        // The chain of negated comparisons turns true as soon as one field differs, and the
        // ternary maps that to false. Only when every field matches does it yield true. Integer
        // and Long values are compared by value, not by reference.
        return !Objects.equals(audioStatus, that.audioStatus)
                || !Objects.equals(gpsStatus, that.gpsStatus)
                || !Objects.equals(videoDrag, that.videoDrag)
                || !Objects.equals(videoEcho, that.videoEcho)
                || !Objects.equals(isBeyond, that.isBeyond)
                || !Objects.equals(gpsFrequency, that.gpsFrequency)
                || !Objects.equals(fullDuplex, that.fullDuplex)
                || !Objects.equals(speechRecognition, that.speechRecognition)
                || !Objects.equals(celllocationSwitch, that.celllocationSwitch)
                || !Objects.equals(videoCall, that.videoCall)
                || !Objects.equals(services, that.services)
                || !Objects.equals(userId, that.userId) ? false : true;
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal beans always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(audioStatus, gpsStatus, videoDrag, videoEcho, isBeyond, gpsFrequency, fullDuplex, speechRecognition, celllocationSwitch, videoCall, services, userId);
    }

    /**
     * Builds JSON-like text wrapped in newlines for logging. services is printed through
     * LocationServices.toString, which adds its own newlines, and null fields print as null.
     */
    @Override
    public String toString() {
        return "\n{" +
                "\"audioStatus\":" + audioStatus +
                ",\"gpsStatus\":" + gpsStatus +
                ",\"videoDrag\":" + videoDrag +
                ",\"videoEcho\":" + videoEcho +
                ",\"isBeyond\":" + isBeyond +
                ",\"gpsFrequency\":" + gpsFrequency +
                ",\"fullDuplex\":" + fullDuplex +
                ",\"speechRecognition\":" + speechRecognition +
                ",\"celllocationSwitch\":" + celllocationSwitch +
                ",\"videoCall\":" + videoCall +
                ",\"services\":" + services +
                ",\"userId\":" + userId +
                '}' + "\n";
    }

    /**
     * Per-feature flags read from the "services" object; each Boolean stays null when its key is
     * missing. Unlike the outer class, these getters return that null unchanged, so unboxing one
     * to boolean throws NullPointerException.
     */
    public static class LocationServices {
        /**
         * The JSON key is "soundRecording", while the field and its accessors use the name
         * soundRecord.
         */
        @SerializedName(value = "soundRecording")
        private Boolean soundRecord = null;
        @SerializedName(value = "gps")
        private Boolean gps = null;
        @SerializedName(value = "sos")
        private Boolean sos = null;
        @SerializedName(value = "enclosure")
        private Boolean enclosure = null;
        @SerializedName(value = "video")
        private Boolean video = null;

        public Boolean getSoundRecord() {
            return soundRecord;
        }

        public void setSoundRecord(Boolean soundRecord) {
            this.soundRecord = soundRecord;
        }

        public Boolean getGps() {
            return gps;
        }

        public void setGps(Boolean gps) {
            this.gps = gps;
        }

        public Boolean getSos() {
            return sos;
        }

        public void setSos(Boolean sos) {
            this.sos = sos;
        }

        public Boolean getEnclosure() {
            return enclosure;
        }

        public void setEnclosure(Boolean enclosure) {
            this.enclosure = enclosure;
        }

        public Boolean getVideo() {
            return video;
        }

        public void setVideo(Boolean video) {
            this.video = video;
        }

        /**
         * Equal only when all five flags match under Objects.equals, where null matches only null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            LocationServices that = (LocationServices) o;
            // Any differing flag makes the chain true and therefore the result false.
            return !Objects.equals(soundRecord, that.soundRecord)
                    || !Objects.equals(gps, that.gps)
                    || !Objects.equals(sos, that.sos)
                    || !Objects.equals(enclosure, that.enclosure)
                    || !Objects.equals(video, that.video) ? false : true;
        }

        @Override
        public int hashCode() {
            return Objects.hash(soundRecord, gps, sos, enclosure, video);
        }


        @Override
        public String toString() {
            return "\n{" +
                    "\"soundRecord\":" + soundRecord +
                    ",\"gps\":" + gps +
                    ",\"sos\":" + sos +
                    ",\"enclosure\":" + enclosure +
                    ",\"video\":" + video +
                    '}' + "\n";
        }
    }
}
