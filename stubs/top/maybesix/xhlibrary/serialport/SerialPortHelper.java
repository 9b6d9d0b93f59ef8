/*
 * Stand-in for XHLibrary's SerialPortHelper (top.maybesix:xhlibrary serial port, not served
 * here): opens a serial device file for reading, sets its speed and raw mode with
 * the system's stty (where the device allows it), and hands each read's bytes to the listener on
 * a reading thread until closed.
 */
package top.maybesix.xhlibrary.serialport;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class SerialPortHelper {

    public interface OnSerialPortReceivedListener {
        void onSerialPortDataReceived(ComPortData comPortData);
    }

    private final String port;
    private final int baudRate;
    private volatile OnSerialPortReceivedListener listener;
    private volatile InputStream input;
    private Thread reader;

    public SerialPortHelper(String port, int baudRate) {
        this.port = port;
        this.baudRate = baudRate;
    }

    public void setSerialPortReceivedListener(OnSerialPortReceivedListener listener) {
        this.listener = listener;
    }

    /** @return whether the port is open now */
    public synchronized boolean open() {
        if (isOpen()) {
            return true;
        }
        File device = new File(port);
        if (!device.exists()) {
            return false;
        }
        configure();
        try {
            input = new FileInputStream(device);
        } catch (IOException | SecurityException e) {
            return false;
        }
        InputStream in = input;
        reader = new Thread(() -> read(in), "SerialPort " + port);
        reader.setDaemon(true);
        reader.start();
        return true;
    }

    public boolean isOpen() {
        return input != null;
    }

    public synchronized void close() {
        if (input != null) {
            try {
                input.close();
            } catch (IOException ignored) {
            }
            input = null;
        }
        if (reader != null) {
            reader.interrupt();
            reader = null;
        }
    }

    private void configure() {
        try {
            Process stty = new ProcessBuilder("stty", "-F", port, String.valueOf(baudRate), "raw", "-echo")
                    .redirectErrorStream(true).start();
            stty.getInputStream().close();
            stty.waitFor();
        } catch (IOException e) {
            // no stty here: the port keeps its settings
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void read(InputStream in) {
        byte[] buffer = new byte[512];
        try {
            int n;
            while (!Thread.currentThread().isInterrupted() && (n = in.read(buffer)) != -1) {
                OnSerialPortReceivedListener current = listener;
                if (n > 0 && current != null) {
                    current.onSerialPortDataReceived(new ComPortData(Arrays.copyOf(buffer, n)));
                }
            }
        } catch (IOException e) {
            // closed
        }
    }
}
