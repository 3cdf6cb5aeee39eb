package app;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.talrevo.base.data.YConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend replacement on a free loopback port with the client
 * pointed at it, and Koin stopped after each test (every test gets a new MyApplication).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; url() gives the one bound.
        server = BackendServer.start(0);
        YConfig.getInstance().setEnv(0);
        YConfig.getInstance().setHost(server.url());
        // utilcode's SPUtils keeps the first test's preferences for the whole class.
        SPUtils.getInstance().clear(true);
    }

    @After
    public void stopServer() {
        server.stop();
        // Koin is stopped so the next test's new MyApplication can start it again.
        ContextFunctionsKt.stopKoin();
    }

    /** Runs what is posted to the main looper, including Dispatchers.Main work. */
    protected static void idle() {
        // Runs only the tasks already due; delayed ones need the clock advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
