/*
 * Common base for sensors. It keeps a list of IFilter objects that receive every frequency change
 * and every sample passed through nextFilter, plus an optional DataWriter that records samples.
 * The frequency is either set explicitly or estimated from sample arrival times, and close stops
 * the sensor and closes the writer.
 */
package com.ixlanex.lbs.sensor;

import com.ixlanex.lbs.filter.IFilter;
import com.ixlanex.lbs.util.DataWriter;

import java.util.ArrayList;

public abstract class BaseSensor implements ISensor, AutoCloseable {

    private long mSensorFirstSampleTime = 0;
    private long mSensorSamples = 0;
    protected double mFrequency = 50d;
    protected final ArrayList<IFilter> mFilters = new ArrayList<>();
    private DataWriter mFileWriter = null;

    public void setFilter(IFilter filter) {
        mFilters.add(filter);
    }

    /**
     * Removes the first equal filter only; the break avoids the ConcurrentModificationException
     * that the for-each would throw after the list changes.
     */
    public void removeFilter(IFilter filter) {
        for (IFilter item : mFilters) {
            if (item.equals(filter)) {
                mFilters.remove(item);
                break;
            }
        }
    }

    public boolean hasFilter() {
        return !mFilters.isEmpty();
    }

    public double getFrequency() {
        return mFrequency;
    }

    @Override
    public void close() throws Exception {
        stop();
        closeWrite();
    }

    /**
     * Non-positive, NaN and infinite values are ignored, so the previous frequency and the filters
     * stay unchanged.
     */
    protected void setFrequency(double frequency) {
        if (Double.isInfinite(frequency) || Double.isNaN(frequency) || frequency <= 0) {
            return;
        }

        mFrequency = frequency;
        for (IFilter filter : mFilters) {
            filter.setFrequency(frequency);
        }
    }

    /**
     * The average rate since the first sample is samples divided by elapsed seconds. The first
     * call only records the time, yet filters still receive the old value. For example, the 3rd
     * call 20 s after the first gives 3 / 20 = 0.15 Hz.
     */
    protected double updateFrequency() {
        mSensorSamples++;
        long now = System.nanoTime();
        if (mSensorFirstSampleTime == 0) {
            mSensorFirstSampleTime = now;
        } else {
            // 单位：Hz
            mFrequency = mSensorSamples / ((double)(now - mSensorFirstSampleTime) / (double)1000_000_000L);
        }

        for (IFilter filter : mFilters) {
            filter.setFrequency(mFrequency);
        }

        return mFrequency;
    }

    /**
     * Raw values are written before any filter sees them; filters then run in insertion order on
     * the same array.
     */
    protected void nextFilter(double[] values) {
        if (mFileWriter != null) {
            mFileWriter.write(values);
        }
        for (IFilter filter : mFilters) {
            filter.filter(values);
        }
    }

    public void openWrite(String file) {
        mFileWriter = new DataWriter(file);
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
