package com.galdetia.pocstar.common.biz.wrapper;

import com.ixlanex.slclient.SlCommand;

/**
 * 引擎的界面状态：群组遍历、成员遍历、普通状态
 */
public class CoreUiWrapper {

    private static volatile boolean memberIterator = false;

    private CoreUiWrapper() {
    }

    public static void enterGroupIterator() {
        memberIterator = false;
        CommandSetWrapper.doCommand(new SlCommand(SlCommand.ENTER_GROUP_ITERATOR));
    }

    public static void enterMemberIterator() {
        memberIterator = true;
        CommandSetWrapper.doCommand(new SlCommand(SlCommand.ENTER_MEMBER_ITERATOR));
    }

    public static void resetNormalStatus() {
        memberIterator = false;
        CommandSetWrapper.doCommand(new SlCommand(SlCommand.RESET_NORMAL_STATUS));
    }

    /**
     * 标准按键 keyId 按下时是否处于成员遍历状态（此时 PTT 由成员界面处理）
     */
    public static boolean currentIsMemberIterator(String keyId) {
        return memberIterator;
    }
}
