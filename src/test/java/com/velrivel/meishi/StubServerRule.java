package com.velrivel.meishi;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;

import stub.StubServer;

/**
 * Runs the stand-in server of stubs/ on the port of the app's setting server_url
 * (res/values/config.xml): around each test as a @Rule, or through start()/stop().
 */
public class StubServerRule extends ExternalResource {
    private static StubServer server;

    public static String url() {
        return RuntimeEnvironment.getApplication().getString(R.string.server_url);
    }

    public static void start() throws IOException {
        stop();
        server = new StubServer();
        server.start(URI.create(url()).getPort());
    }

    public static void stop() {
        if (server != null) server.stop();
        server = null;
    }

    @Override
    protected void before() throws IOException {
        start();
    }

    @Override
    protected void after() {
        stop();
    }
}
