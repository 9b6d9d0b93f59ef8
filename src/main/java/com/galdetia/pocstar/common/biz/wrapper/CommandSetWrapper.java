package com.galdetia.pocstar.common.biz.wrapper;

import com.galdetia.pocstar.common.biz.log.LogManger;
import com.ixlanex.slclient.Engine;
import com.ixlanex.slclient.SlCommand;

/**
 * 直接发给引擎的命令
 */
public class CommandSetWrapper {

    private CommandSetWrapper() {
    }

    /**
     * 执行引擎命令，引擎未运行时返回 null
     */
    public static SlCommand doCommand(SlCommand command) {
        Engine engine = Engine.getInstance();
        if (engine == null) {
            LogManger.print("LOG_TAG_COMMAND", "engine is null, command " + command.id() + " dropped");
            return null;
        }
        return engine.doCommand(command);
    }

    /**
     * 灯效 LED_THEME
     */
    public static void ledControl(String lightName, long lightValue) {
        SlCommand command = new SlCommand(SlCommand.LED_THEME);
        command.setName("%s", lightName);
        command.setValueint(lightValue);
        doCommand(command);
    }

    /**
     * 同步群组成员 SYNCH_MEMBER
     */
    public static void syncMember(long gid) {
        SlCommand command = new SlCommand(SlCommand.SYNCH_MEMBER);
        command.setGid(gid);
        doCommand(command);
    }

    /**
     * 同步部门成员 SYNCH_DEPARTMENT_USER
     */
    public static void syncDepartmentMember() {
        doCommand(new SlCommand(SlCommand.SYNCH_DEPARTMENT_USER));
    }

    public static void setTtsVolume(int volume) {
        TtsWrapper.instance().setTtsVolume(volume);
    }
}
