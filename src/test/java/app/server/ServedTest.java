package app.server;

import app.net.HttpClientHolder;

import org.junit.After;
import org.junit.Before;

/** A test against the server's replacement: the app's client points at it from start to stop. */
public abstract class ServedTest {

    protected StubServer server;

    @Before
    public void startStubServer() {
        server = StubServer.start();
        HttpClientHolder.baseUrl(server.baseUrl());
    }

    @After
    public void stopStubServer() {
        server.stop();
    }
}
