/*
 * Sliding-window mean over roughly mWindowSize seconds of copied samples, with the count derived
 * from the current frequency. getValues recomputes sum/count over the window on every call. filter
 * forwards a new mean only when downstream filters exist.
 */
package com.ixlanex.lbs.filter;

import java.util.LinkedList;

/**
 * 窗口均值滤波
 */
public class WindowMeanFilter extends BaseFilter {
    private double mWindowSize = 1;
    private final LinkedList<double[]> mList = new LinkedList<>();

    public WindowMeanFilter() {
    }

    public WindowMeanFilter(double windowSize) {
        mWindowSize = windowSize;
    }

    public void setWindowSize(double windowSize) {
        mWindowSize = windowSize;
    }

    @Override
    public void filter(double[] vals) {
        // Stores a copy so the caller can reuse its array.
        double[] values = new double[vals.length];
        for (int i = 0; i < vals.length; i++) {
            values[i] = vals[i];
        }
        mList.addLast(values);

        // The limit is windowSize*frequency, so 1 s at 50 Hz keeps 50 samples. Only one sample is
        // dropped per call, so a lower limit is reached gradually.
        if (mList.size() > mWindowSize * mFrequency) {
            mList.removeFirst();
        }

        if (hasFilter()) {
            nextFilter(getValues());
        }
    }

    @Override
    public double[] getValues() {
        if (!mList.isEmpty()) {
            // The length comes from the oldest sample, so every later sample must be at least that
            // long.
            int dim = mList.getFirst().length;
            double[] result = new double[dim];
            for (int i = 0; i < dim; i++) {
                result[i] = 0;
            }

            for (double[] vid : mList) {
                for (int i = 0; i < dim; i++) {
                    result[i] += vid[i];
                }
            }

            for (int i = 0; i < dim; i++) {
                // For example, a window holding 1, 2 and 6 gives a mean of 3.
                result[i] /= mList.size();
            }

            return result;
        }

        return null;
    }

    @Override
    public void reset() {
        mList.clear();
    }
}
