/*
 * Carries an integer type code; MandownManager posts it with type 1.
 */
package com.galdetia.pocstar.common.biz.wrapper.falldown;

public class MandownEvent {

    public int type = 0;

    public MandownEvent(int type) {
        this.type = type;
    }

}
