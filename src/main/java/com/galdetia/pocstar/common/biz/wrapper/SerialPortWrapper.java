/*
 * When Switcher.isSerialPortPtt is on, opens a fixed serial device at 9600 baud and turns two text
 * commands into TalkWrapper start and stop speaking calls. When the flag is off, register and
 * unregister both do nothing.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.text.TextUtils;

import com.galdetia.pocstar.common.Switcher;
import com.galdetia.pocstar.common.biz.log.LogManger;

import java.nio.charset.StandardCharsets;

import top.maybesix.xhlibrary.serialport.ComPortData;
import top.maybesix.xhlibrary.serialport.SerialPortHelper;

public class SerialPortWrapper {

    private SerialPortWrapper() {
    }

    private static final class SingletonHolder {
        private static final SerialPortWrapper instance = new SerialPortWrapper();
    }

    public static SerialPortWrapper instance() {
        return SingletonHolder.instance;
    }

    /**
     * Set by register and cleared by unregister, but only once the port reports being open.
     */
    SerialPortHelper serialPort;


    public void register() {
        if(!Switcher.isSerialPortPtt){
            return;
        }
        try {
            serialPort = new SerialPortHelper("/dev/ttyUSB10", 9600);
            // open runs on its own thread so register returns without waiting on the device.
            new Thread(() -> serialPort.open()).start();
            serialPort.setSerialPortReceivedListener(new SerialPortHelper.OnSerialPortReceivedListener() {
                @Override
                public void onSerialPortDataReceived(ComPortData comPortData) {
                    // Each chunk is decoded as UTF-8 and trimmed, so surrounding whitespace or a
                    // line ending still matches. Any other text is ignored.
                    String data = new String(comPortData.getRecData(), StandardCharsets.UTF_8).trim();
                    if (!TextUtils.isEmpty(data)) {
                        if (data.equals(PTT_DOWN)) {
                            TalkWrapper.instance().startSpeak("appSpeak");
                        } else if (data.equals(PTT_UP)) {
                            TalkWrapper.instance().stopSpeak("appSpeak");
                        }
                    }
                }
            });
        } catch (Exception e) {
            LogManger.print("打开串口异常：" + e.getMessage());
        }
    }

    public void unregister() {
        if(!Switcher.isSerialPortPtt){
            return;
        }
        // A port that never opened is not closed, and the field keeps its reference.
        if (serialPort != null && serialPort.isOpen()) {
            serialPort.close();
            serialPort = null;
        }
    }

    private static final String PTT_DOWN = "#darveenon#";
    private static final String PTT_UP = "#darveenoff#";
}
