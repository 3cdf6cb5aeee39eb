/*
 * Drives the backend client end to end against the loopback replacement server that the base class
 * starts. It covers device registration and its stored fid, the switch-config request and its
 * bundled fallback, the IP-region check and its cache, the hourly heartbeat, the attribution poll
 * and the home screen's requests. Requests run on IO threads and continue on the main looper, so
 * tests wait by alternating short real sleeps with idling the looper. They advance the looper
 * clock to reach delayed steps. Results are read from MMKV keys, the server's request log and
 * Robolectric's captured log.
 */
package app.api;

import android.os.Looper;
import android.os.SystemClock;

import com.talleto.battery.saving.battery.ui.MainActivity;
import com.talrevo.base.data.YConfig;
import com.talrevo.base.mode.YLuckRelevantEntry;
import com.talrevo.base.ext.XCallback;
import com.talrevo.base.yok.YSwitchCallBack;
import com.talrevo.base.yuts.YMmkvUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.AppTest;
import app.api.coroutines.DeviceRegistrar;
import app.api.coroutines.SwitchRequest;
import app.di.PushRegisterCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The backend client against the running replacement server. */
public class BackendClientTest extends AppTest {

    /** Idles the main looper until the condition holds: requests run on IO threads, then go on on Main. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of 25 ms, about ten seconds, before the final assertion fails the test.
        // Each round idles the looper so that continuations posted from IO threads get to run.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void later(Duration time) {
        // Moves the main looper clock forward and runs every task that falls due in that span.
        // This is how delayed retries, polls and heartbeats are reached without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static String fid() {
        return YMmkvUtils.getString("fid", "");
    }

    /** The server's log lines for a path. */
    private List<String> served(String path) {
        List<String> lines = new ArrayList<>();
        // The leading slash and trailing space keep one path from matching a longer path that
        // starts with it. Each matching line is one request.
        server.log().stream().filter(l -> l.contains(" /" + path + " ")).forEach(lines::add);
        return lines;
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    /** The attribution poll's finish (its misses log "没有拿到归因结果 N"). */
    private static boolean attributed() {
        // Every miss line also contains the success phrase after its negating prefix, so lines
        // with the prefix are excluded.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("拿到归因结果") && !l.msg.contains("没有"));
    }

    /** Starts the switch request as the start code does, on a Main scope; answers land in got. */
    private static void reqSwitch(List<Object> got) {
        YSwitchCallBack callback = new YSwitchCallBack() {
            @Override
            public void success(YLuckRelevantEntry entry) {
                got.add(entry);
            }

            @Override
            public void error() {
                got.add("error");
            }
        };
        // Both the scope and the launch context are Main, so the callback only adds to got once
        // the main looper is idled.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, (scope, cont) -> SwitchRequest.INSTANCE.reqSwitch(callback, new HashMap<>(), cont));
    }

    @Test
    public void registrationStoresTheFidTheServerAssigned() throws Exception {
        DeviceRegistrar.INSTANCE.initDevice(new PushRegisterCallback());
        await(() -> !fid().isEmpty());
        String fid = fid();
        // The server's line for the first registration holds the same fid the client stored, and
        // reg_info keeps that fid as JSON too.
        assertTrue(served("api/device/register").get(0).contains("\"fid\":\"" + fid + "\""));
        assertEquals(fid, new JSONObject(YMmkvUtils.getString("reg_info", "")).getString("fid"));
        long first = YMmkvUtils.getLong("bt_rigst_pop_first_time");
        assertTrue(first > 0);
        // Registration starts the attribution poll.
        assertTrue(logged("没有拿到归因结果 0"));

        // The same device registering again keeps its fid and its first registration time.
        later(Duration.ofMinutes(1));
        // Clearing the stored fid makes initDevice register again, and the answer must carry the
        // earlier fid.
        YMmkvUtils.set("fid", "");
        DeviceRegistrar.INSTANCE.initDevice(new PushRegisterCallback());
        await(() -> !fid().isEmpty());
        assertEquals(fid, fid());
        // The second registration does not overwrite the first registration time.
        assertEquals(first, YMmkvUtils.getLong("bt_rigst_pop_first_time"));
    }

    @Test
    public void serverDownUsesTheBundledConfigAndRegistrationRetries() throws Exception {
        // The port is kept so the server can come back on the same address the client already
        // points at.
        int port = server.port();
        server.stop();
        List<Object> got = new ArrayList<>();
        reqSwitch(got);
        await(() -> !got.isEmpty());
        // With the server down, the request still succeeds, using the bundled config in which
        // home_banner is closed.
        assertTrue(got.get(0) instanceof YLuckRelevantEntry);
        assertTrue(YMmkvUtils.getString("position_detail_list", "").contains("{\"position\":\"home_banner\",\"is_open\":false}"));

        List<String> errors = new ArrayList<>();
        DeviceRegistrar.INSTANCE.initDevice(new XCallback() {
            @Override
            public void successful(JSONObject json) {
            }

            @Override
            public void error(String info) {
                errors.add(info);
            }
        });
        // The failed attempt waits 5 s on the main looper, then registers again.
        await(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() >= SystemClock.uptimeMillis() + 5000);
        server = BackendServer.start(port);
        // The server is restarted before the clock moves, so the retry reaches a live server.
        later(Duration.ofSeconds(5));
        await(() -> !fid().isEmpty());
        // Only the failed first attempt reports an error. The retry succeeds, and its fid appears
        // in the new server's log.
        assertEquals(1, errors.size());
        assertTrue(served("api/device/register").get(0).contains(fid()));
    }

    @Test
    public void switchConfigIsDecodedAndStoredElseTheBundledOneIsUsed() throws Exception {
        List<Object> got = new ArrayList<>();
        reqSwitch(got);
        await(() -> got.size() == 1);
        String stored = YMmkvUtils.getString("position_detail_list", "");
        assertTrue(stored, stored.contains("{\"position\":\"home_banner\",\"is_open\":true}"));
        // The stored string equals the Gson form of the delivered entry's list, so what is cached
        // and what the callback gets match.
        assertEquals(stored, new com.google.gson.Gson().toJson(((YLuckRelevantEntry) got.get(0)).getPosition_detail_list()));

        // A non-200 code (the server cannot read its config) while a config is stored: error(), kept.
        server.stop();
        server = BackendServer.start(0, Paths.get("no_such_config.json"));
        // The new server listens on a new port, so the host must be set again before the next
        // request.
        YConfig.getInstance().setHost(server.url());
        reqSwitch(got);
        await(() -> got.size() == 2);
        assertEquals("error", got.get(1));
        assertEquals(stored, YMmkvUtils.getString("position_detail_list", ""));

        // The same answer with an empty cache: the bundled config.
        YMmkvUtils.set("position_detail_list", "");
        reqSwitch(got);
        await(() -> got.size() == 3);
        assertTrue(got.get(2) instanceof YLuckRelevantEntry);
        assertTrue(YMmkvUtils.getString("position_detail_list", "").contains("\"is_open\":false"));
    }

    @Test
    public void regionAnswerIsCachedAndReused() throws Exception {
        List<Boolean> answers = new ArrayList<>();
        DeviceRegistrar.INSTANCE.checkIpRegion(answers::add);
        await(() -> answers.size() == 1);
        assertEquals(List.of(true), answers);
        assertEquals("1", YMmkvUtils.getString("base_ip_region", ""));
        // The request body's ts equals the stored register_fid_time.
        assertTrue(served("api/ip/region").get(0).contains("\"ts\":" + YMmkvUtils.getLong("register_fid_time")));

        // Cached answers come at once, without a request; only "1" counts as allowed.
        DeviceRegistrar.INSTANCE.checkIpRegion(answers::add);
        // Setting the cache directly shows that these answers come from storage: the log still
        // holds a single region request.
        YMmkvUtils.set("base_ip_region", "0");
        DeviceRegistrar.INSTANCE.checkIpRegion(answers::add);
        assertEquals(List.of(true, true, false), answers);
        assertEquals(1, served("api/ip/region").size());

        // Unreachable with an empty cache: allowed, nothing cached, so the next check asks again.
        server.stop();
        YMmkvUtils.set("base_ip_region", "");
        DeviceRegistrar.INSTANCE.checkIpRegion(answers::add);
        await(() -> answers.size() == 4);
        assertEquals(true, answers.get(3));
        assertEquals("", YMmkvUtils.getString("base_ip_region", ""));
    }

    @Test
    public void heartbeatIsLoggedEveryHour() {
        DeviceRegistrar.INSTANCE.startKeepHeart();
        // The idle runs the start step. The heartbeat does not appear at 59 minutes but does at
        // 60, so the first one comes an hour after start rather than at once.
        idle();
        later(Duration.ofMinutes(59));
        assertFalse(logged("keep_heart"));
        later(Duration.ofMinutes(1));
        assertTrue(logged("keep_heart"));
        // The chain goes on: the next one an hour later.
        ShadowLog.clear();
        later(Duration.ofHours(1));
        assertTrue(logged("keep_heart"));
    }

    @Test
    public void attributionPollWaitsForTheFlagAndGivesUpAfter180Rounds() {
        YConfig.getInstance().initAdPlay();
        // After 200 s of looper time the misses end at round 179, counted from 0. So with the flag
        // never set, the poll stops after 180 rounds.
        later(Duration.ofSeconds(200));
        assertTrue(logged("没有拿到归因结果 179"));
        assertFalse(logged("没有拿到归因结果 180"));

        YConfig.getInstance().initAdPlay();
        idle();
        // The flag is set after the first round has run. It is only seen on the next round, one
        // second later.
        YMmkvUtils.set("key_is_gy", true);
        assertFalse(attributed());
        later(Duration.ofSeconds(1));
        assertTrue(attributed());
    }

    @Test
    public void homeScreenRequestsReachTheServerWithTheFidAsToken() throws Exception {
        DeviceRegistrar.INSTANCE.initDevice(new PushRegisterCallback());
        await(() -> !fid().isEmpty());
        // Opening the main screen sends three home requests, and each path must be served exactly
        // once.
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> served("gj_app/v1/resource/site/list.json").size() == 1
                && served("gj_app/v1/user/getAPPAuditStatus.json").size() == 1
                && served("gj_app/v1/configInfo/list.json").size() == 1);
        // The header interceptor sent the stored fid as the token: the server knows the caller.
        assertTrue(served("gj_app/v1/user/getAPPAuditStatus.json").get(0).contains("\"status\":1"));
    }
}
