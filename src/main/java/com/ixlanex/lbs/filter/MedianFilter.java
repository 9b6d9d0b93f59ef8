/*
 * Keeps a sliding window of copied samples, whose length is given in seconds and turned into a
 * count using the current frequency. getValues computes the per-component median of that window on
 * demand. filter passes the raw input straight downstream, so only callers of getValues see the
 * median.
 */
package com.ixlanex.lbs.filter;

import java.util.LinkedList;

/**
 * 中值滤波
 */
public class MedianFilter extends BaseFilter {
    private LinkedList<double[]> mValueList = new LinkedList<>();
    /**
     * Window length in seconds. At 50 Hz, 0.128 s gives a limit of 6.4, so up to 6 samples are
     * kept.
     */
    private double mWindowSize = 0.128;

    public MedianFilter() {
    }

    public MedianFilter(double windowSize) {
        mWindowSize = windowSize;
    }

    public void setWindowSize(double windowSize) {
        mWindowSize = windowSize;
    }

    public double getWindowSize() {
        return mWindowSize;
    }

    @Override
    public void filter(double[] vals) {
        double[] values = new double[vals.length];
        // Stores a copy so later changes to the caller's array don't alter the window.
        System.arraycopy(vals, 0, values, 0, vals.length);
        mValueList.addLast(values);
        // At most one oldest sample is dropped per call, so if the limit falls the window shrinks
        // by one sample per call.
        if (mValueList.size() > this.mWindowSize * this.mFrequency) {
            mValueList.removeFirst();
        }

        nextFilter(vals);
    }

    @Override
    public double[] getValues() {
        if (mValueList.isEmpty()) {
            return null;
        }

        int dim = mValueList.get(0).length;
        double[] result = new double[dim];
        for (int di = 0; di < dim; di++) {
            LinkedList<double[]> vs = mValueList;
            // mid is the wanted index within the candidates, which is the lower median when the
            // count is even. For example, 6 samples give index 2.
            int mid = (vs.size() - 1) / 2;

            // Finds the value by repeatedly splitting the candidates around their mean. Values
            // below the mean go to lessVals and the rest to greatVals, and the search continues in
            // the part that holds index mid.
            while (true) {
                double avg = 0;
                for (double[] d : vs) {
                    avg += d[di];
                }
                avg /= vs.size();

                LinkedList<double[]> lessVals = new LinkedList<>();
                LinkedList<double[]> greatVals = new LinkedList<>();
                for (double[] d : vs) {
                    if (d[di] >= avg) {
                        greatVals.add(d);
                    } else {
                        lessVals.add(d);
                    }
                }

                // 无法再划分时剩余值全部相同
                if (lessVals.isEmpty() || greatVals.isEmpty()) {
                    result[di] = vs.getFirst()[di];
                    break;
                }

                // Worked example with values 1, 2, 3, 10 and mid = 1. The mean is 4, so the search
                // keeps {1,2,3}. The mean there is 2, so it keeps {2,3} with mid = 0. The minimum,
                // 2, is the result.
                if (lessVals.size() > mid) {
                    vs = lessVals;
                } else if (lessVals.size() <= mid) {
                    mid -= lessVals.size();
                    vs = greatVals;
                }

                // Once mid points at the first or last element of the remaining part, the answer
                // is that part's minimum or maximum. The scan starts from ±1e+8.
                if (mid == 0) {
                    result[di] = 1e+8;
                    for (double[] v : vs) {
                        if (v[di] < result[di]) {
                            result[di] = v[di];
                        }
                    }
                    break;
                } else if (mid == vs.size() - 1) {
                    result[di] = -1e+8;
                    for (double[] v : vs) {
                        if (v[di] > result[di]) {
                            result[di] = v[di];
                        }
                    }
                    break;
                }
            }
        }

        return result;
    }

    @Override
    public void reset() {
        // Only the window is cleared; the window size is kept.
        mValueList.clear();
    }
}
