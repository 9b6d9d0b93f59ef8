/*
 * Holds one server entry that Gson fills from JSON, taking each public field from the key in its
 * SerializedName annotation; toString prints all five fields on one line.
 */
package com.galdetia.pocstar.network.model;

import com.google.gson.annotations.SerializedName;

public class ResponseServer {

    @SerializedName("server_name")
    public String serverName;
    @SerializedName("server_ip")
    public String serverIp;
    /**
     * The annotation value must match the incoming key exactly as spelled, so renaming the Java
     * field is harmless but changing the annotation stops it being filled.
     */
    @SerializedName("nikename")
    public String nikename;
    /**
     * The port is kept as a string, so callers must parse it before using it as a number.
     */
    @SerializedName("server_port")
    public String serverPort;
    @SerializedName("server_type")
    public String serverType;

    @Override
    public String toString() {
        return "ResponseServer{" +
                "serverName='" + serverName + '\'' +
                ", serverIp='" + serverIp + '\'' +
                ", nikename='" + nikename + '\'' +
                ", serverPort='" + serverPort + '\'' +
                ", serverType='" + serverType + '\'' +
                '}';
    }

}
