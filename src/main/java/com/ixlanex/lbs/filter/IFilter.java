/*
 * Contract for a chainable stage that takes double vectors, links downstream stages, shares a
 * sample rate and exposes its latest output.
 */
package com.ixlanex.lbs.filter;

/**
 * 过滤器
 */
public interface IFilter {
    void filter(double[] values);
    void setFilter(IFilter filter);
    void removeFilter(IFilter filter);
    boolean hasFilter();
    void setFrequency(double hz);
    double getFrequency();
    double[] getValues();
    void reset();
}
