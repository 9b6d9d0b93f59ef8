package com.galdetia.pocstar.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galdetia.pocstar.common.bean.response.SessionResponse;
import com.galdetia.pocstar.network.body.BodySession;
import com.galdetia.pocstar.network.callback.JsonCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A session API of HttpSdk posts its form to its own server and JsonCallback reads the
 * ResponseComm answer: data on code 200, code and message otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpSdkTest {
    private HttpServer server;
    private final List<String> bodies = new ArrayList<>();
    private String answer;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/media/session/add", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                synchronized (bodies) {
                    bodies.add(exchange.getRequestMethod() + " " + URLDecoder.decode(body.toString("UTF-8"), "UTF-8"));
                }
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        ServerOption option = new ServerOption();
        option.session = "127.0.0.1:" + server.getAddress().getPort();
        HttpSdk.build(new HttpSdkOption() {
            @Override
            public Application app() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public ServerOption server() {
                return option;
            }

            @Override
            public boolean debug() {
                return false;
            }

            @Override
            public void printLog(int level, String tag, String info) {
            }
        });
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** What the callback heard: the data, or "code message". */
    private Object[] addSession() throws InterruptedException {
        Object[] heard = new Object[2];
        BodySession body = new BodySession();
        body.creatorId = "100";
        body.memberIds = "101,102";
        HttpSdk.instance().sessionApi().addSession(body, new JsonCallback<SessionResponse>() {
            @Override
            public void onSuccess(SessionResponse data) {
                heard[0] = data;
            }

            @Override
            public void onFailure(int code, String msg) {
                heard[1] = code + " " + msg;
            }
        });
        for (int i = 0; i < 500 && heard[0] == null && heard[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard;
    }

    @Test
    public void postsToTheSessionServerAndReadsResponseComm() throws Exception {
        answer = "{\"code\":200,\"message\":\"success\",\"data\":{\"sessionId\":9,\"creatorId\":100,\"memberIds\":\"101,102\"}}";
        Object[] heard = addSession();
        assertEquals(9, ((SessionResponse) heard[0]).sessionId.intValue());
        assertEquals("101,102", ((SessionResponse) heard[0]).memberIds);
        String sent = bodies.get(0);
        assertTrue(sent, sent.startsWith("POST ") && sent.contains("creatorId=100") && sent.contains("memberIds=101,102"));

        answer = "{\"code\":500,\"message\":\"no such user\"}";
        heard = addSession();
        assertNull(heard[0]);
        assertEquals("500 no such user", heard[1]);
    }
}
