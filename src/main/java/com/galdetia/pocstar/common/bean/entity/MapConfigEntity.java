/*
 * Holds a map type, provider and coordinate setting as three strings, all set through the
 * constructor.
 */
package com.galdetia.pocstar.common.bean.entity;

public class MapConfigEntity {
    public String map_type;
    public String provider;
    public String coor;
    public MapConfigEntity(String mapType, String provider, String coor) {
        this.map_type = mapType;
        this.provider = provider;
        this.coor = coor;
    }
}
