/*
 * Public mutable fields for one report record: a char level, several text fields, a line number
 * and a message.
 */
package com.galdetia.pocstar.common.bean.report;

public class ReportEntity {

    public char level;

    public String tag;
    public String timestamp;
    public String thread;
    public int line;
    public String method;
    public String clazz;
    public String msg;
}
