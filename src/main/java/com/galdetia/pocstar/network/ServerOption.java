package com.galdetia.pocstar.network;

/**
 * 各HTTP服务的地址（ip:port），品牌（context）与DNS（逗号分隔）
 */
public class ServerOption {
    public String brand;
    public String dns;
    public String upgrade;
    public String media;
    public String sos;
    public String gps;
    public String nettest;
    public String video;
    public String sgw;
    public String session;
    public String newpatrol;

    @Override
    public String toString() {
        return "ServerOption{" +
                "brand='" + brand + '\'' +
                ", dns='" + dns + '\'' +
                ", upgrade='" + upgrade + '\'' +
                ", media='" + media + '\'' +
                ", sos='" + sos + '\'' +
                ", gps='" + gps + '\'' +
                ", nettest='" + nettest + '\'' +
                ", video='" + video + '\'' +
                ", sgw='" + sgw + '\'' +
                ", session='" + session + '\'' +
                ", newpatrol='" + newpatrol + '\'' +
                '}';
    }
}
