/*
 * Integrates each component over time with the trapezoid rule, using the inherited frequency as
 * the sample rate, and forwards the running integral after every sample. The first sample only
 * sets the starting point, so the integral starts at zero.
 */
package com.ixlanex.lbs.filter;

/**
 * 积分（梯形）
 */


public class CalculusFilter extends BaseFilter {
    private double[] mValues;
    private double[] mPrevValues;

    @Override
    public void filter(double[] values) {
        if (mValues == null) {
            mValues = new double[values.length];
            mPrevValues = new double[values.length];
            for (int i = 0; i < values.length; i++) {
                mValues[i] = 0.0;
                mPrevValues[i] = values[i];
            }
        } else {
            for (int i = 0; i < values.length; i++) {
                // Each step adds the mean of this sample and the previous one times 1/frequency.
                // For example, samples 2 then 4 at 50 Hz add (4+2)*0.5/50 = 0.06.
                mValues[i] += (values[i] + mPrevValues[i]) * 0.5 / this.mFrequency;
                mPrevValues[i] = values[i];
            }
        }

        nextFilter(mValues);
    }

    @Override
    public double[] getValues() {
        if (mValues != null) {
            double[] result = new double[mValues.length];
            for (int i = 0; i < result.length; i++) {
                result[i] = mValues[i];
            }

            return result;
        }

        return null;
    }

    @Override
    public void reset() {
        // Clearing mValues makes the next sample re-seed both arrays, which restarts the integral
        // at zero.
        mValues = null;
    }

    /**
     * Overwrites the running integral in place. It needs at least one earlier filter call, and
     * values must not be longer than the stored vector.
     */
    public void setValues(double[] values) {
        for (int i = 0; i < values.length; i++) {
            mValues[i] = values[i];
        }
    }

}
