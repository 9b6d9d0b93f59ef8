/*
 * Stand-in for XHLibrary's ComPortData (top.maybesix:xhlibrary serial port, not served here):
 * the bytes one read from a serial port gave.
 */
package top.maybesix.xhlibrary.serialport;

public class ComPortData {
    private final byte[] recData;

    public ComPortData(byte[] recData) {
        this.recData = recData;
    }

    public byte[] getRecData() {
        return recData;
    }
}
