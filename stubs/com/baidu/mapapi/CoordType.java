/*
 * Stand-in for the Baidu map SDK's CoordType (com.baidu.lbsyun, not served here): the
 * coordinate systems the program chooses between.
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
