/*
 * Shared base for filter stages that pass double arrays along a chain. Each stage keeps a list of
 * downstream filters. nextFilter first writes the array to an optional DataWriter, then hands that
 * same array to each downstream filter in the order they were added. The sample rate is either set
 * directly or measured from call timing in updateFrequency, and both paths push the new value to
 * every downstream filter so the chain shares one rate.
 */
package com.ixlanex.lbs.filter;

import com.ixlanex.lbs.util.DataWriter;

import java.util.ArrayList;

/**
 * 基础过滤器
 */

public abstract class BaseFilter implements IFilter {
    /**
     * Nanosecond timestamp of the first updateFrequency call; zero means no sample has been timed
     * yet.
     */
    private long mSensorFirstSampleTime = 0; //首次采样
    private long mSensorSamples = 0;

    protected final ArrayList<IFilter> mFilters = new ArrayList<>();
    /**
     * The rate defaults to 50 Hz until setFrequency or updateFrequency changes it.
     */
    protected double mFrequency = 50;

    private DataWriter mFileWriter = null;

    protected BaseFilter() {
    }

    @Override
    public void setFilter(IFilter filter) {
        mFilters.add(filter);
    }

    @Override
    public void removeFilter(IFilter filter) {
        // Only the first entry equal to filter is removed, and the method returns straight after
        // the removal, so the loop never steps over the changed list.
        for (IFilter f : mFilters) {
            if (f.equals(filter)) {
                mFilters.remove(f);
                return;
            }
        }
    }

    @Override
    public boolean hasFilter() {
        return !mFilters.isEmpty();
    }

    protected void nextFilter(double[] values) {
        if (mFileWriter != null) {
            mFileWriter.write(values);
        }

        // Every downstream filter gets the same array reference, not a copy.
        for (IFilter filter : mFilters) {
            filter.filter(values);
        }
    }

    @Override
    public void setFrequency(double hz) {
        // Zero, negative, NaN and infinite rates are ignored, so both this rate and the downstream
        // rates stay as they were.
        if (!Double.isInfinite(hz) && !Double.isNaN(hz) && hz > 0) {
            this.mFrequency = hz;
            for (IFilter f : mFilters) {
                f.setFrequency(hz);
            }
        }
    }

    @Override
    public double getFrequency() {
        return mFrequency;
    }

    /**
     * 采样频率
     */
    protected double updateFrequency() {
        mSensorSamples++;
        long sensorDt = System.nanoTime();
        if (mSensorFirstSampleTime == 0) {
            mSensorFirstSampleTime = sensorDt;
        } else {
            // The mean rate is calls counted divided by seconds elapsed since the first call. For
            // example, 101 calls spread over 2 s give 50.5 Hz. The first call is counted but sets
            // no rate.
            this.mFrequency = mSensorSamples / ((double) (sensorDt - mSensorFirstSampleTime) / 1000000000.0d);
        }

        for (IFilter f : mFilters) {
            f.setFrequency(this.mFrequency);
        }

        return this.mFrequency;
    }

    /**
     * From now on, each array that passes through nextFilter or writeData is also written to a
     * DataWriter built from name.
     */
    public void openWrite(String name) {
        mFileWriter = new DataWriter(name);
    }

    public void closeWrite() {
        if (mFileWriter != null) {
            mFileWriter.close();
            mFileWriter = null;
        }
    }

    protected void writeData(double[] data) {
        if (mFileWriter != null) {
            mFileWriter.write(data);
        }
    }
}
