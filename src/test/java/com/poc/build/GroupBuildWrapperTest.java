package com.poc.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.poc.build.bean.CompanyConfigInfo;
import com.poc.build.bean.CreateGroupInfo;
import com.poc.build.listener.OnGroupListener;
import com.poc.build.okgo.listener.HttpStateListener;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Self-built groups: permission from the service config (isWriteNumber), then group calls on the group host
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupBuildWrapperTest {

    private HttpServer server;
    private volatile String configJson;
    private volatile String configForm;

    @Before
    public void startServer() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/appCenter/api/config/isWriteNumber", exchange -> {
            configForm = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply(exchange, configJson);
        });
        server.createContext("/group/addGroup", exchange ->
                reply(exchange, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"cgId\":5,\"inviteCode\":\"123456\",\"cgName\":\"g5\"}}"));
        server.createContext("/code/joinGroup", exchange -> reply(exchange, "{\"code\":3,\"msg\":\"bad code\"}"));
        server.createContext("/group/deleteGroup", exchange -> reply(exchange, "{\"code\":0,\"msg\":\"ok\"}"));
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        GroupBuildWrapper.getInstance().setUpgradeHost(host);
        GroupBuildWrapper.getInstance().setGroupHost(host + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void buildGroupFollowsServiceConfig() throws Exception {
        GroupBuildWrapper wrapper = GroupBuildWrapper.getInstance();

        // not yet allowed: refused without asking the server
        AtomicReference<String> refused = new AtomicReference<>();
        wrapper.createGroup(null, 1001, "g5", errorListener(refused), 1002);
        assertNotNull(refused.get());

        configJson = "{\"code\":200,\"msg\":\"ok\",\"selfBuiltGroup\":1,\"sosSwitch\":1,\"account\":\"1001\"}";
        assertEquals(1, requestConfig().getBuildGroup());
        assertTrue(wrapper.canBuildGroup());
        assertTrue(configForm.contains("imei=860000000000001"));

        AtomicReference<CreateGroupInfo> created = new AtomicReference<>();
        wrapper.createGroup(null, 1001, "g5", new OnGroupListener.Adapter<CreateGroupInfo>() {
            @Override
            public void onGetData(CreateGroupInfo data) {
                created.set(data);
            }
        }, 1002, 1003);
        assertEquals(Integer.valueOf(5), await(created).getGroupId());
        assertEquals("123456", created.get().getInviteCode());

        // a success that carries no data reaches the listener as success, with null
        AtomicReference<String> deleted = new AtomicReference<>();
        wrapper.deleteGroup(null, 1001, 5, new OnGroupListener.Adapter<String>() {
            @Override
            public void onGetData(String data) {
                deleted.set("deleted " + data);
            }
        });
        assertEquals("deleted null", await(deleted));

        // a code other than the success code (0) comes back as an error with the server's message
        AtomicReference<String> joinError = new AtomicReference<>();
        wrapper.joinGroupByCode(null, 1001, "654321", errorListener(joinError));
        assertEquals("3:bad code [3]", await(joinError));

        configJson = "{\"code\":200,\"msg\":\"ok\",\"selfBuiltGroup\":0}";
        requestConfig();
        assertFalse(wrapper.canBuildGroup());
    }

    private CompanyConfigInfo requestConfig() throws InterruptedException {
        AtomicReference<CompanyConfigInfo> info = new AtomicReference<>();
        GroupBuildWrapper.getInstance().requestServiceConfig(null, "", "860000000000001",
                new HttpStateListener.Adapter<CompanyConfigInfo>() {
                    @Override
                    public void onSuccess(CompanyConfigInfo data) {
                        info.set(data);
                    }
                });
        return await(info);
    }

    private static <T> OnGroupListener<T> errorListener(AtomicReference<String> error) {
        return new OnGroupListener.Adapter<T>() {
            @Override
            public void onError(int errorCode, String reportInfo) {
                error.set(errorCode + ":" + reportInfo);
            }
        };
    }

    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return ref.get();
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
