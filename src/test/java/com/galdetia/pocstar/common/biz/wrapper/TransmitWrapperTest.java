package com.galdetia.pocstar.common.biz.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.Utils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.ixlanex.slclient.SlEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TransmitWrapperTest {

    /** A CUSTOM_MESSAGE whose body is an ExternalServMsg as protobuf writes it: field 1, length-delimited. */
    private static SlEvent custom(byte[] body) {
        SlEvent event = new SlEvent(SlEvent.CUSTOM_MESSAGE);
        event.setBody(body);
        return event;
    }

    @Test
    public void customMessageBodyGivesItsJson() {
        Utils.init(RuntimeEnvironment.getApplication());
        String json = "{\"serviceType\":\"媒体\",\"type\":\"1\"}";
        byte[] text = json.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        wire.write(0x0a);
        wire.write(text.length);
        wire.write(text, 0, text.length);
        assertEquals(json, TransmitWrapper.instance().toJson(custom(wire.toByteArray())));
        assertEquals("1", TransmitWrapper.instance().type(json));

        assertNull(TransmitWrapper.instance().toJson(custom(new byte[]{0x0a, 0x05, '{'}))); // cut short
    }
}
