package com.obsatra.ptt;

import static com.obsatra.ptt.XinSteps.click;
import static com.obsatra.ptt.XinSteps.press;
import static com.obsatra.ptt.XinSteps.text;
import static com.obsatra.ptt.XinSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdetia.pocstar.AndroidHost;
import com.google.gson.JsonParser;
import com.ixlanex.slclient.Types;
import com.obsatra.ptt.ui.activity.XinGroupActivity;
import com.obsatra.ptt.ui.activity.XinGroupCreateActivity;
import com.obsatra.ptt.ui.activity.XinGroupExitActivity;
import com.obsatra.ptt.ui.activity.XinGroupJoinActivity;
import com.obsatra.ptt.ui.activity.XinGroupMenuActivity;
import com.obsatra.ptt.ui.activity.XinGroupRemoveActivity;
import com.obsatra.ptt.ui.activity.XinGroupSellActivity;
import com.obsatra.ptt.ui.activity.XinGroupShareActivity;
import com.obsatra.ptt.ui.activity.XinMainActivity;
import com.obsatra.ptt.ui.activity.XinMenuActivity;
import com.obsatra.xin.network.XinHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * With self-built groups allowed by the server for 1001, create shows the code; another member joins by
 * it; the owner removes a member and hands the group over; exit leaves it; a wrong code shows the tip and the
 * good one joins again; the owner dismisses it. The engine's group list follows each step.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfBuiltGroupTest {

    private final AndroidHost host = XinUser.loggedIn();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void createJoinRemoveTransferExitDismiss() throws IOException {
        waitFor(host, () -> XinHttpUtils.getInstance().canBuildGroup());
        groupMenu("Create group", XinGroupCreateActivity.class);
        click(host, R.id.groupCreateSure);
        waitFor(host, () -> host.top() instanceof XinGroupShareActivity && text(host, R.id.groupShareValue).startsWith("Group code: "));
        String code = text(host, R.id.groupShareValue).substring("Group code: ".length());
        Types.Group built = host.engine().getGroupList(false).get(host.engine().getGroupList(false).size() - 1);
        assertEquals(1001, built.creator);

        // the user switches to it in the list; Bravo joins by the code
        click(host, R.id.groupShareClose);
        XinUser.click(XinUser.list(host, R.id.groupMenuList), "Groups");
        switchTo(built);
        assertEquals("0", post("/code/joinGroup", "uId=1002&code=" + code));

        groupMenu("Remove members", XinGroupRemoveActivity.class);
        XinUser.click(XinUser.list(host, R.id.groupRemoveList), "Bravo 1002");
        click(host, R.id.groupRemoveLeft);
        click(host, R.id.groupRemoveLeft);
        waitFor(host, () -> host.top() instanceof XinMainActivity);
        assertFalse(members(built.gid).contains(1002L));

        assertEquals("0", post("/code/joinGroup", "uId=1002&code=" + code));
        groupMenu("Transfer owner", XinGroupSellActivity.class);
        assertEquals("Transfer owner", XinUser.line(R.id.groupRemoveTittle, host));
        XinUser.click(XinUser.list(host, R.id.groupRemoveList), "Bravo 1002");
        click(host, R.id.groupRemoveLeft);
        click(host, R.id.groupRemoveLeft);
        waitFor(host, () -> host.engine().getGroup(built.gid, false).creator == 1002);

        groupMenu("Leave group", XinGroupExitActivity.class);
        click(host, R.id.groupExitSure);
        waitFor(host, () -> !listed(built.gid) && host.engine().getCurrentGroup(false) != null);

        groupMenu("Join by code", XinGroupJoinActivity.class);
        enterCode(code.equals("555555") ? "555556" : "555555");
        waitFor(host, () -> errorTip().equals(host.top().getString(R.string.xin_group_error_tip)));
        press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        for (int i = 0; i < 5; i++) {
            press(host, KeyEvent.KEYCODE_DPAD_LEFT);
        }
        enterCode(code);
        waitFor(host, () -> listed(built.gid));

        assertEquals("0", post("/group/updateOwner", "creator=1002&cgId=" + built.gid + "&newCreator=1001"));
        host.run(300);
        groupMenu("Groups", XinGroupActivity.class);
        switchTo(built);
        groupMenu("Dismiss group", XinGroupExitActivity.class);
        click(host, R.id.groupExitSure);
        waitFor(host, () -> !listed(built.gid) && host.engine().getGroup(built.gid, false) == null && host.engine().getCurrentGroup(false) != null);
    }

    /** OK on the group in the group list: main shows again, in that group */
    private void switchTo(Types.Group group) {
        waitFor(host, () -> host.top() instanceof XinGroupActivity);
        XinUser.click(XinUser.list(host, R.id.groupList), group.name);
        waitFor(host, () -> host.top() instanceof XinMainActivity && host.engine().getCurrentGroup(false).gid == group.gid);
    }

    /** From main (back to it from the menu): menu, Groups, the item of the group menu */
    private void groupMenu(String item, Class<?> screen) {
        if (host.top() instanceof XinMenuActivity) {
            press(host, KeyEvent.KEYCODE_BACK);
        }
        XinUser.openFromMenu(host, "Groups", XinGroupMenuActivity.class);
        XinUser.click(XinUser.list(host, R.id.groupMenuList), item);
        waitFor(host, () -> screen.isInstance(host.top()));
        // the screen's member sync answers
        host.run(500);
    }

    private boolean listed(long gid) {
        for (Types.Group group : host.engine().getGroupList(false)) {
            if (group.gid == gid) {
                return true;
            }
        }
        return false;
    }

    private List<Long> members(long gid) {
        List<Long> uids = new ArrayList<>();
        for (Types.Member member : host.engine().getMemberList(gid, 0, -1, false)) {
            uids.add(member.user.uid);
        }
        return uids;
    }

    /** The keys of the radio: up turns the digit one up, OK goes to the next (confirms after the sixth) */
    private void enterCode(String code) {
        ViewGroup digits = host.top().findViewById(R.id.groupJoinNumLay);
        for (int i = 0; i < 6; i++) {
            TextView value = digits.getChildAt(i).findViewById(R.id.groupJoinNumValue);
            for (int n = (code.charAt(i) - value.getText().charAt(0) + 10) % 10; n > 0; n--) {
                press(host, KeyEvent.KEYCODE_DPAD_UP);
            }
            press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        }
    }

    /** What the join screen shows in place of the digits after a failed join */
    private String errorTip() {
        View shown = ((ViewGroup) host.top().findViewById(R.id.groupJoinNumLay)).getChildAt(0);
        return shown instanceof TextView ? ((TextView) shown).getText().toString() : "";
    }

    /** What another member's terminal asks the group host; the answer's code */
    private static String post(String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:18080" + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().get("code").getAsString();
    }
}
