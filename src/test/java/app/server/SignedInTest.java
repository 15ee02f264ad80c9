package app.server;

import org.junit.Before;

/** A test that starts signed in as the seeded user (see {@link SignIn#asSeededUser}). */
public abstract class SignedInTest extends ServedTest {

    @Before
    public void signInSeededUser() {
        // JUnit runs ServedTest's @Before first, so the server is up and the client points at it.
        SignIn.asSeededUser(server);
    }
}
