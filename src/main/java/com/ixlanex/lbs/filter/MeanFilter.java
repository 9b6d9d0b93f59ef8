/*
 * Cumulative mean of every sample since the last reset, per component. It keeps running sums and a
 * count, and forwards a new mean array only when downstream filters exist.
 */
package com.ixlanex.lbs.filter;

/**
 * 均值滤波
 */
public class MeanFilter extends BaseFilter {
    private double[] mValues;
    private int mSize = 0;

    @Override
    public void filter(double[] values) {
        if (mValues == null) {
            mValues = new double[values.length];
        }
        for (int i = 0; i < values.length; i++) {
            // The sums have no window. The mean of n samples is sum/n, so samples 2, 4 and 9 give
            // 5.
            mValues[i] += values[i];
        }

        mSize++;

        if (hasFilter()) {
            nextFilter(getValues());
        }
    }

    @Override
    public double[] getValues() {
        if (mValues != null) {
            double[] result = new double[mValues.length];
            for (int i = 0; i < mValues.length; i++) {
                result[i] = mValues[i] / mSize;
            }

            return result;
        }

        return null;
    }

    @Override
    public void reset() {
        // Dropping the sums lets the next sample set a new vector length.
        mValues = null;
        mSize = 0;
    }
}
