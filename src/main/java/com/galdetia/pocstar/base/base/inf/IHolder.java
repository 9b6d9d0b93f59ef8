/*
 * Marker interface with no members.
 */
package com.galdetia.pocstar.base.base.inf;

public interface IHolder {
}
