package app.server;

import app.net.HttpClientHolder;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;

/** A test against the server's replacement: the app's client points at it from start to stop. */
public abstract class ServedTest {

    protected StubServer server;

    @Before
    public void startStubServer() {
        // Each test gets a new server, so recorded requests and changed data never carry over.
        server = StubServer.start();
        HttpClientHolder.baseUrl(server.baseUrl());
    }

    /** Calls still in flight are answered first: one refused by the stopped server would report its failure in the next test. */
    @After
    public void stopStubServer() throws InterruptedException {
        Dispatcher calls = HttpClientHolder.INSTANCE.getClient().dispatcher();
        // Waits at most 500 × 10 ms = 5 s, then stops the server anyway.
        for (int wait = 0; wait < 500 && calls.runningCallsCount() > 0; wait++) Thread.sleep(10);
        server.stop();
    }
}
