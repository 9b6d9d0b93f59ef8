package com.ixlanex.slclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.zeromq.SocketType;
import org.zeromq.ZContext;
import org.zeromq.ZMQ;

import java.util.Arrays;

public class SlMessageCodecTest {

    @Test
    public void commandSurvivesSendRecvAndDup() {
        SlCommand cmd = new SlCommand(SlCommand.SET_ACCOUNT);
        cmd.setAccount("1001");
        cmd.setPassword("secret");
        cmd.setRole(2);
        for (SlCommand c : new SlCommand[] {cmd.dup(), SlCommand.recv(cmd.send())}) {
            assertEquals(SlCommand.SET_ACCOUNT, c.id());
            assertEquals("1001", c.account());
            assertEquals("secret", c.password());
            assertEquals(2, c.role());
        }
    }

    @Test
    public void commandIdAbove127Decodes() {
        // LED_THEME (140), as XinCommandWrapper.ledControl builds it
        SlCommand cmd = new SlCommand(SlCommand.LED_THEME);
        cmd.setName("red");
        cmd.setValueint(3);
        SlCommand back = SlCommand.recv(cmd.send());
        assertEquals(SlCommand.LED_THEME, back.id());
        assertEquals("red", back.name());
        assertEquals(3, back.valueint());
    }

    @Test
    public void accountAndPasswordWithPercentAreSentAsTyped() {
        try (ZContext context = new ZContext()) {
            ZMQ.Socket out = context.createSocket(SocketType.PAIR);
            out.bind("inproc://percent");
            ZMQ.Socket in = context.createSocket(SocketType.PAIR);
            in.connect("inproc://percent");
            SlCommand.sendSet_Account(out, 0, 0, "100%", "50%off", 1);
            SlCommand back = SlCommand.recv(in);
            assertEquals("100%", back.account());
            assertEquals("50%off", back.password());
        }
    }

    @Test
    public void customMessageChunkSurvivesJson() {
        SlCommand cmd = new SlCommand(SlCommand.SEND_CUSTOM_MESSAGE);
        cmd.setMsgname("m");
        cmd.setChunk(new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, SlCommand.fromJSON(cmd.toJSON()).chunk());
    }

    @Test
    public void eventSurvivesSendRecvAndDup() {
        SlEvent ev = new SlEvent(SlEvent.NEW_CALL_INVITE);
        ev.setUuid(42);
        ev.setContent("hello");
        ev.setDirection(1);
        ev.setRealtime(1);
        for (SlEvent e : new SlEvent[] {ev.dup(), SlEvent.recv(ev.send())}) {
            assertEquals(SlEvent.NEW_CALL_INVITE, e.id());
            assertEquals(42, e.uuid());
            assertEquals("hello", e.content());
            assertEquals(1, e.direction());
            assertEquals(1, e.realtime());
        }
    }
}
