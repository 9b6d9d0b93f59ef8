package com.galdetia.pocstar.common.utils;

import android.media.AudioRecord;
import android.media.AudioTrack;

import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.ixlanex.slclient.AudioDevice;
import com.ixlanex.slclient.Engine;
import com.ixlanex.slclient.SlCommand;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EngineReflectUtil {
    private static Engine getEngine() {

        try {
            final Method getInstanceMethod = Engine.class.getDeclaredMethod("getInstance");
            getInstanceMethod.setAccessible(true);
            final Object invoke = getInstanceMethod.invoke(null);
            if (invoke != null && invoke instanceof Engine) {
                return (Engine) invoke;
            }
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }


    private static List<String> getMemberListJsons() {
        // 查询当前组的全部成员
        final SlCommand command = new SlCommand(76);
        command.setBackground(0);
        command.setGid(GroupWrapper.instance().getCurrentGroup().gid);
        command.setBegin(0L);
        command.setCount(65536L);
        command.setOnline(0);
        final Engine engine = getEngine();
        if (engine == null) {
            return null;
        }
        final List<String> memberJsons = new ArrayList<>();
        final SlCommand result = engine.doCommand(command);
        if (result != null && result.id() == 12) {
            for (String item : result.items()) {
                memberJsons.add(item);
            }
        }
        return memberJsons;
    }

    public static void modifyAudioRecordMiniBufferSize() {
        final Engine engine = getEngine();
        if (engine == null) {
            return;
        }
        try {
            final Field audioField = Engine.class.getDeclaredField("mAudio");
            audioField.setAccessible(true);
            final AudioDevice audioDevice = (AudioDevice) audioField.get(engine);
            final Field samplesPerBufferField = AudioDevice.class.getDeclaredField("samplesPerBuffer");
            samplesPerBufferField.setAccessible(true);
            final Field minBufferSizeField = AudioDevice.class.getDeclaredField("minBufferSize");
            minBufferSizeField.setAccessible(true);
            final int oldSamplesPerBuffer = (Integer) samplesPerBufferField.get(audioDevice);
            final int minBufferSize = (Integer) minBufferSizeField.get(audioDevice);
            // 每次读取的采样数改为最小缓冲区大小的一半
            samplesPerBufferField.set(audioDevice, minBufferSize / 2);
            LogManger.print("" + oldSamplesPerBuffer
                    + ",newSamplesPerBuffer:" + ((Integer) samplesPerBufferField.get(audioDevice)).intValue() + ",minBufferSize:"
                    + minBufferSize);
            LogManger.print(""
                    + AudioTrack.getMinBufferSize(8000, 4, 2) + ",miniAudioRecord="
                    + AudioRecord.getMinBufferSize(8000, 16, 2));
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
