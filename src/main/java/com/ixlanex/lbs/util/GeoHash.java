/*
 * Maps 2-D points to integer codes of square grid cells. The constructor squares the box and
 * counts the halvings needed to reach the resolution, getBits bisects each axis into that many
 * bits, and encode interleaves the bits into a long.
 */
package com.ixlanex.lbs.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class GeoHash {

    private static final String TAG = "SLBluetooth";

    private final double mXFloor, mXCeiling;
    private final double mYFloor, mYCeiling;
    private final int mNumbits;
    private final double mResolution;

    public GeoHash(double xFloor, double xCeiling, double yFloor, double yCeiling, double resolution) {
        double rangeX = Math.abs(xCeiling - xFloor);
        double rangeY = Math.abs(yCeiling - yFloor);

        // The shorter axis is widened equally on both sides, so both axes share one range and one
        // bit count.
        if (rangeX > rangeY) {
            double deltaY = (rangeX - rangeY) / 2;
            yFloor -= deltaY;
            yCeiling += deltaY;
            rangeY = rangeX;
        } else {
            double deltaX = (rangeY - rangeX) / 2;
            xFloor -= deltaX;
            xCeiling += deltaX;
        }

        mXFloor = xFloor;
        mXCeiling = xCeiling;
        mYFloor = yFloor;
        mYCeiling = yCeiling;

        // E.g. range 100 with resolution 10 halves to 50, 25, 12.5 and 6.25, giving 4 bits and a
        // cell width of 6.25.
        int numbits = 0;
        while (rangeY > resolution) {
            numbits++;
            rangeY *= 0.5;
        }
        mNumbits = numbits;
        mResolution = rangeY;

        Log.d(TAG, "numbits=" + mNumbits + ", resolution=" + mResolution);
    }

    public long encode(double x, double y) {
        BitSet xs = getBits(x, mXFloor, mXCeiling);
        BitSet ys = getBits(y, mYFloor, mYCeiling);

        StringBuilder gh = new StringBuilder();
        // Bits interleave x then y, highest first: x 101 and y 011 give "100111", which is 39.
        // More than 31 bits per axis makes parseLong throw.
        for (int i = 0; i < mNumbits; i++) {
            gh.append(xs.get(i) ? '1' : '0');
            gh.append(ys.get(i) ? '1' : '0');
        }

        return Long.parseLong(gh.toString(), 2);
    }

    /**
     * Gives (2 * radius + 1) squared codes. Points pushed outside the box fall in edge cells, so
     * codes can repeat.
     */
    public List<Long> getAround(double x, double y, int radius) {
        List<Long> list = new ArrayList<>();
        for (int i = -radius; i <= radius; i++) {
            double xx = x + i * mResolution;
            for (int j = -radius; j <= radius; j++) {
                double yy = y + j * mResolution;
                list.add(encode(xx, yy));
            }
        }
        return list;
    }

    private double decode(BitSet bits, double floor, double ceiling) {
        double mid = 0;
        for (int i = 0; i < bits.length(); i++) {
            mid = (floor + ceiling) / 2;
            if (bits.get(i)) {
                floor = mid;
            } else {
                ceiling = mid;
            }
        }
        return mid;
    }

    /**
     * E.g. range 0..8 with 3 bits and value 5: mid 4 sets bit 0, mid 6 clears bit 1, mid 5 sets
     * bit 2.
     */
    private BitSet getBits(double value, double floor, double ceiling) {
        BitSet bits = new BitSet(mNumbits);
        for (int i = 0; i < mNumbits; i++) {
            double mid = (floor + ceiling) / 2;
            if (value >= mid) {
                bits.set(i);
                floor = mid;
            } else {
                ceiling = mid;
            }
        }
        return bits;
    }
}
