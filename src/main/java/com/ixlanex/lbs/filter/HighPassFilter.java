/*
 * First-order discrete high-pass filter applied to each component. The first sample only seeds the
 * previous input, so nothing goes downstream until the second call.
 */
package com.ixlanex.lbs.filter;

/**
 * 高通滤波
 */
public class HighPassFilter extends BaseFilter {
    /**
     * 时间常数，滤波器截止频率为1/(2*pi*mTimeConstant)
     */
    private double mTimeConstant = 1;
    private double[] mLastInput;
    private double[] mLastOutput;

    public HighPassFilter() {
    }

    public HighPassFilter(double timeConstant) {
        this.mTimeConstant = timeConstant;
    }

    @Override
    public void filter(double[] values) {
        if (mLastInput == null) {
            //初始化
            mLastInput = new double[values.length];
            mLastOutput = new double[values.length];
            for (int i = 0; i < values.length; i++) {
                mLastInput[i] = values[i];
                mLastOutput[i] = 0.0;
            }
        } else {
            // The smoothing factor is a = T/(T+dt) with dt = 1/frequency. For example, T = 1 at 50
            // Hz gives a = 1/1.02 ≈ 0.980.
            double a = mTimeConstant / (mTimeConstant + 1 / getFrequency());
            for (int i = 0; i < values.length; i++) {
                // Computes y[n] = a*(y[n-1] + x[n] - x[n-1]), so a constant input decays toward
                // zero and only changes pass through.
                mLastOutput[i] = a * mLastOutput[i] + a * (values[i] - mLastInput[i]);
                mLastInput[i] = values[i];
            }

            nextFilter(mLastOutput);
        }
    }

    @Override
    public double[] getValues() {
        if (mLastOutput != null) {
            double[] result = new double[mLastOutput.length];
            for (int i = 0; i < result.length; i++) {
                result[i] = mLastOutput[i];
            }

            return result;
        }

        return null;
    }

    @Override
    public void reset() {
        // Clearing both arrays makes the next call re-seed instead of filtering.
        mLastOutput = null;
        mLastInput = null;
    }
}
