package com.ixlanex.slclient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * The engine's data types. The fields carry the names of the engine's JSON keys.
 */
public class Types {

    private static final Gson GSON = new Gson();

    public static class User {
        public long uid;
        public String name;
        public boolean online;
        public boolean audio_enabled;
        public long current_group;
        public int role;
        public boolean location_enabled;
        public String department;
    }

    /**
     * A user as a member of a group. Members are equal when their users have the same uid.
     */
    public static class Member implements Parcelable {
        public User user;
        public boolean ingroup;
        public boolean audio_enabled;
        public int priority;

        public Member() {
        }

        protected Member(Parcel in) {
            Member member = GSON.fromJson(in.readString(), Member.class);
            user = member.user;
            ingroup = member.ingroup;
            audio_enabled = member.audio_enabled;
            priority = member.priority;
        }

        public static final Creator<Member> CREATOR = new Creator<Member>() {
            @Override
            public Member createFromParcel(Parcel in) {
                return new Member(in);
            }

            @Override
            public Member[] newArray(int size) {
                return new Member[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(GSON.toJson(this, Member.class));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Member) || user == null || ((Member) o).user == null) {
                return false;
            }
            return user.uid == ((Member) o).user.uid;
        }

        @Override
        public int hashCode() {
            return user == null ? 0 : Long.hashCode(user.uid);
        }
    }

    /**
     * type 1: normal group, 2: temporary group (calls), 4: area group. Groups are equal when they
     * have the same gid.
     */
    public static class Group {
        public long gid;
        public String name;
        public int type;
        public long creator;
        public int priority;

        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof Group && gid == ((Group) o).gid);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(gid);
        }
    }

    public static class GroupStatus {
        public int member_num;
        public int ingroup_num;
        public int online_num;
        public boolean playing;
        public Member speaker;
    }

    /**
     * direct: "incoming" or "outgoing"; response: "unprocess" until answered.
     */
    public static class Invite {
        public long id;
        public String direct;
        public String response;
        public long inviter;
        public String inviter_name;
        public long invitee;
        public String invitee_name;
        public String msg;
        public String time;
        public long timestamp;
    }

    public static class Location {
        public double latitude;
        public double longitude;
        public double altitude;
    }

    /**
     * An SOS record; status 3: closed. report_epoch is in seconds.
     */
    public static class Alarm {
        public long uuid;
        public long gid;
        public long reporter;
        public User reporter_user;
        public double report_epoch;
        public int status;
        public Location location;
    }

    public static class Address {
        public String ip;
        public int port;
    }

    /**
     * A server of the platform by its name ("mms", "sos", "video", "gps", ...).
     */
    public static class RemoteService {
        public String name;
        public Address address;
    }

    public static class MediaFile {
        public String path;
        public long duration;
    }
}
