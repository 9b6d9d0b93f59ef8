/*
 * Reads settings from the "xin" config section through RWWrapper: touch and back-home flags, text
 * size, and key codes for building groups. It also sends a light command through CommandSetWrapper
 * and narrows the full member list to members found in at least one group. Most members are
 * static; the lazily created singleton owns the cached list of confirm key codes that
 * checkGroupSureKey builds on first use.
 */
package com.obsatra.xin.utils;

import android.view.KeyEvent;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.galdetia.pocstar.common.biz.wrapper.CommandSetWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MemberWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.ixlanex.slclient.SlCommand;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

public class XinCommandWrapper {

    private static volatile XinCommandWrapper instance;

    /**
     * Double-checked locking; the volatile field makes sure a thread that sees a non-null instance
     * also sees it fully constructed.
     */
    public static XinCommandWrapper getInstance() {
        if (instance == null) {
            synchronized (XinCommandWrapper.class) {
                if (instance == null) {
                    instance = new XinCommandWrapper();
                }
            }
        }
        return instance;
    }

    private XinCommandWrapper() {
    }

    public static boolean getListTouchMode() {
        return RWWrapper.getConfigBool("xin", "touch_mode", false, true, true);
    }

    public static boolean needBackHome() {
        return RWWrapper.getConfigBool("xin", "back_home", false, true, true);
    }

    /**
     * Returns true only on the second call within 1500 ms while the flag is on. Example: a call at
     * t=10000 stores 10000 and returns false; a call at t=11000 sees a 1000 ms gap, resets the
     * stored time to 0 and returns true, so a third call starts a new pair. With the flag off, the
     * stored time is never touched.
     */
    public static boolean needBackHomeTwo() {
        if (RWWrapper.getConfigBool("xin", "back_home_two", false, true, true)) {
            if (System.currentTimeMillis() - XinInstanceUtils.INSTANCE.getLastBackTime() < 1500) {
                XinInstanceUtils.INSTANCE.setLastBackTime(0);
                return true;
            } else {
                XinInstanceUtils.INSTANCE.setLastBackTime(System.currentTimeMillis());
            }
        }
        return false;
    }

    /**
     * An empty config value falls back to the dimen named "s46"; a name with no dimen resource
     * gives id 0, which getDimen turns into 0 px.
     */
    public static int getSmallTextSize() {
        String textSize = RWWrapper.getConfigString("xin", "text_value", true, true);
        if (ObjectUtils.isEmpty(textSize)) {
            textSize = "s46";
        }
        return XinCommonUtils.getDimen(ResourceUtils.getDimenIdByName(textSize));
    }

    public static long getGroupCancelKey() {
        return RWWrapper.getConfigNumber("xin", "build_cancel", 4, true, true);
    }

    public static long getGroupSureKey() {
        return RWWrapper.getConfigNumber("xin", "build_sure", 23, true, true);
    }

    public static long getGroupUpKey() {
        return RWWrapper.getConfigNumber("xin", "build_up", 19, true, true);
    }

    public static long getGroupDownKey() {
        return RWWrapper.getConfigNumber("xin", "build_down", 20, true, true);
    }

    /**
     * Built once and never refreshed, so config changes after the first checkGroupSureKey call are
     * not picked up.
     */
    private List<Integer> groupSure = new ArrayList<>();

    /**
     * The config string may hold several comma-separated codes; when it is empty, the numeric
     * setting (default 23) is used as a one-item string instead.
     */
    public boolean checkGroupSureKey(int value){
        if(ObjectUtils.isEmpty(groupSure)){
            String build_sure = RWWrapper.getConfigString("xin", "build_sure", true, true);
            if (ObjectUtils.isEmpty(build_sure)) {
                build_sure = "" + RWWrapper.getConfigNumber("xin", "build_sure", 23, true, true);
            }
            // Splits on commas plus surrounding whitespace, e.g. " 66 , 23 " becomes ["66","23"];
            // empty pieces are skipped, and a non-numeric piece throws NumberFormatException out
            // of this method.
            String[] bss = build_sure.trim().split("\\s*,\\s*");
            for (String bs : bss) {
                if (ObjectUtils.isNotEmpty(bs)) {
                    groupSure.add(Integer.parseInt(bs));
                }
            }
            // Center and Enter are always accepted as confirm keys, whatever the config says, so
            // the list can hold duplicates; contains() is unaffected.
            groupSure.add(KeyEvent.KEYCODE_DPAD_CENTER);
            groupSure.add(KeyEvent.KEYCODE_ENTER);
        }
        return groupSure.contains(value);
    }

    /**
     * Builds an SlCommand of type 140 carrying the light name and integer value, and hands it to
     * CommandSetWrapper to run.
     */
    public static void ledControl(String lightName, long lightValue) {
        SlCommand slCommand = new SlCommand(140);
        slCommand.setName(lightName);
        slCommand.setValueint(lightValue);
        CommandSetWrapper.doCommand(slCommand);
    }

    /**
     * Result keeps the order of the full member list but drops members absent from every group;
     * membership uses contains(), i.e. Types.Member equality. An empty full list returns an empty
     * list without reading groups.
     */
    public static List<Types.Member> getAllMemberList() {
        List<Types.Member> allMemberList = MemberWrapper.instance().getAllMemberList();
        List<Types.Member> memberArrayList = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(allMemberList)) {
            List<Types.Member> availableMemberList = new ArrayList<>();
            List<Types.Group> groupList = GroupWrapper.instance().getGroupList();
            // Collects the union of all groups' member lists, removing duplicates with a linear
            // contains() check, so cost grows with members times groups.
            for (Types.Group group : groupList) {
                List<Types.Member> groupMemberList = MemberWrapper.instance().getMemberList(group.gid, true);
                for (Types.Member member : groupMemberList) {
                    if (!availableMemberList.contains(member)) {
                        availableMemberList.add(member);
                    }
                }
            }
            for (Types.Member member : allMemberList) {
                if (availableMemberList.contains(member)) {
                    memberArrayList.add(member);
                }
            }
        }
        return memberArrayList;
    }

}
