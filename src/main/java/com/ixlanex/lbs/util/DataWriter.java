package com.ixlanex.lbs.util;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 把传感器/过滤器数据逐行写入文件（逗号分隔），用于调试
 */
public class DataWriter {
    private static final String TAG = "DataWriter";

    private BufferedWriter mWriter;

    public DataWriter(String file) {
        try {
            File parent = new File(file).getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            mWriter = new BufferedWriter(new FileWriter(file, true));
        } catch (IOException e) {
            Log.e(TAG, "open " + file + " failed: " + e.getMessage());
        }
    }

    public void write(double[] values) {
        if (mWriter == null) {
            return;
        }
        StringBuilder line = new StringBuilder();
        line.append(System.currentTimeMillis());
        for (double value : values) {
            line.append(',').append(value);
        }
        try {
            mWriter.write(line.toString());
            mWriter.newLine();
        } catch (IOException e) {
            Log.e(TAG, "write failed: " + e.getMessage());
        }
    }

    public void close() {
        if (mWriter == null) {
            return;
        }
        try {
            mWriter.close();
        } catch (IOException e) {
            Log.e(TAG, "close failed: " + e.getMessage());
        }
        mWriter = null;
    }
}
