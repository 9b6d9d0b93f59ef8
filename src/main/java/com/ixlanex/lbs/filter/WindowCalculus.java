/*
 * Sliding-window integral. Each sample is scaled by 1/frequency, and a running total keeps roughly
 * the last mWindowSize seconds of these terms. Each new term is added, terms are subtracted as
 * they leave the window, and the total is forwarded after every sample.
 */
package com.ixlanex.lbs.filter;

import java.util.LinkedList;

/**
 * 窗口积分
 */

public class WindowCalculus extends BaseFilter {
    private double mWindowSize = 1;
    private final LinkedList<double[]> mValues = new LinkedList<>();
    private double[] mResult;

    public WindowCalculus() {
    }

    public WindowCalculus(double windowSize) {
        this.mWindowSize = windowSize;
    }

    public double getWindowSize() {
        return mWindowSize;
    }

    @Override
    public void filter(double[] vals) {
        if (mResult == null) {
            mResult = new double[vals.length];
        }

        double[] values = new double[vals.length];
        for (int i = 0; i < vals.length; i++) {
            // Rectangle-rule area of one sample. For example, the value 2 at 50 Hz contributes
            // 0.04.
            values[i] = vals[i] * (1 / mFrequency);
            mResult[i] += values[i];
        }
        mValues.addLast(values);

        // Keeps at most windowSize*frequency terms, so 1 s at 50 Hz keeps 50. The while loop
        // removes several terms at once if that limit falls.
        while (mValues.size() > mWindowSize * mFrequency) {
            double[] dd = mValues.getFirst();
            for (int i = 0; i < dd.length; i++) {
                mResult[i] -= dd[i];
            }
            mValues.removeFirst();
        }

        nextFilter(mResult);
    }

    @Override
    public double[] getValues() {
        // Returns the live total, which later calls keep changing and which downstream filters
        // also received.
        return mResult;
    }

    @Override
    public void reset() {
        mValues.clear();
        mResult = null;
    }
}
