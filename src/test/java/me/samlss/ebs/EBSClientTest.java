/*
 * Tests EBSClient's public behaviour against loopback servers set up by PrinterTestBase: singleton
 * setup, address switching, blocking and callback requests, failure handling, cancellation,
 * timeouts and debug logging. The printer answers each POST with what it received, so each reply
 * is checked against its received list. Failures appear as null from request and as onDone(null)
 * through Reply. Null parameters are expected to produce WARN entries under the tag ebs without
 * any network traffic.
 */
package me.samlss.ebs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubs.StandInPrinter;

public class EBSClientTest extends PrinterTestBase {

    @Test
    public void initializeCreatesTheOneClientOnce() throws Exception {
        // as in a new process, which Robolectric's kept statics are not
        Field instance = EBSClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Resets the private static instance and initialized flag; otherwise the @Before call to
        // initialize would already have made isInitialize true.
        instance.set(null, null);
        Field initialized = EBSClient.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        ((AtomicBoolean) initialized.get(null)).set(false);

        assertFalse(EBSClient.isInitialize());
        assertNull(EBSClient.getInstance());

        EBSClient.initialize(RuntimeEnvironment.getApplication());
        EBSClient first = EBSClient.getInstance();
        assertTrue(EBSClient.isInitialize());
        assertNotNull(first);
        // The address set here must survive the second initialize below.
        first.setIp("127.0.0.1:" + printer.port());

        // A different Context object shows that initialize ignores its argument once it has run,
        // keeping the same client and its address.
        EBSClient.initialize(new ContextWrapper(RuntimeEnvironment.getApplication()));
        assertSame(first, EBSClient.getInstance());
        assertEquals("127.0.0.1:" + printer.port(), first.getIp());
    }

    @Test
    public void setIpSendsEveryLaterRequestThere() throws Exception {
        // Port 0 starts a second server on a free port, and only that server should record the
        // request.
        StandInPrinter other = StandInPrinter.start(0);
        try {
            client.setIp("127.0.0.1:" + other.port());
            assertEquals("127.0.0.1:" + other.port(), client.getIp());
            client.request(new EBSOpParameter(EBSOpParameter.Op.GET_STATUS));
            assertEquals(1, other.received.size());
            assertTrue(printer.received.isEmpty());
        } finally {
            other.stop();
        }
    }

    @Test
    public void requestSendsTheCommandTextAndReturnsTheReply() {
        String reply = client.request(new EBSOpParameter(EBSOpParameter.Op.GET_STATUS));

        assertEquals(1, printer.received.size());
        // The printer echoes what it received, so equality proves the reply comes back unchanged;
        // body drops the first line, which is the path.
        assertEquals(printer.received.get(0), reply);
        assertEquals("CMD=10010", body(reply));
    }

    @Test
    public void requestAsyncCallsBackWithTheReply() throws Exception {
        Reply reply = new Reply();
        client.requestAsync(new EBSOpParameter(EBSOpParameter.Op.GET_STATUS), reply);

        String response = reply.await();
        assertEquals(printer.received.get(0), response);
        assertEquals("CMD=10010", body(response));
    }

    @Test
    public void unreachablePrinterGivesNull() throws Exception {
        // closedPort returns a port whose socket is already closed, so the connection is refused
        // quickly instead of waiting for the timeout.
        client.setIp("127.0.0.1:" + closedPort());

        assertNull(client.request(new EBSOpParameter(EBSOpParameter.Op.GET_STATUS)));
        Reply reply = new Reply();
        client.requestAsync(new EBSOpParameter(EBSOpParameter.Op.GET_STATUS), reply);
        // An async failure arrives as onDone(null), not as a missing callback.
        assertNull(reply.await());
        // void: the failure is logged, not thrown
        File image = File.createTempFile("dot", ".png");
        // No assertion here: the test only checks that no exception escapes uploadImage.
        client.uploadImage(new EBSImageUploadParameter(image.getPath(), "/images/dot.png"));
        image.delete();
    }

    @Test
    public void nullParameterLogsAWarningAndSendsNothing() throws Exception {
        ShadowLog.reset();
        Reply reply = new Reply();

        assertNull(client.request(null));
        client.requestAsync(null, reply);

        // Gives a wrongly started background request time to call back; the Reply must still be
        // undone afterwards.
        Thread.sleep(200);
        assertFalse(reply.isDone());
        assertTrue(printer.received.isEmpty());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ebs");
        // Two WARN entries, one per call, even though the base class has set setDebug(false).
        assertEquals(2, logs.size());
        for (ShadowLog.LogItem log : logs) {
            assertEquals(Log.WARN, log.type);
        }
    }

    @Test
    public void cancelRequestAndDestroyCutPendingRequests() throws Exception {
        // SilentPrinter accepts connections and never answers, so both PRINT requests stay
        // blocked.
        try (SilentPrinter silent = new SilentPrinter()) {
            client.setIp(silent.ip());
            Reply cancelled = new Reply();
            Reply destroyed = new Reply();
            client.requestAsync(new EBSOpParameter(EBSOpParameter.Op.PRINT), cancelled);
            client.requestAsync(new EBSOpParameter(EBSOpParameter.Op.PRINT), destroyed);
            // Waits until both requests have reached the server, so the cancel cuts a request that
            // is in flight.
            silent.awaitRequests(2);

            // Cancellation is keyed by the callback object, so only the request made with that
            // callback ends.
            client.cancelRequest(cancelled);
            assertNull(cancelled.await());
            assertFalse(destroyed.isDone());

            // destroy ends the request that is still pending.
            client.destroy();
            assertNull(destroyed.await());
        }
    }

    @Test
    public void setTimeOutBoundsTheWait() throws Exception {
        try (SilentPrinter silent = new SilentPrinter()) {
            client.setIp(silent.ip());
            // A 300 ms timeout. The 5 s bound leaves room for slow machines and is still well
            // below the base class's 10 s.
            client.setTimeOut(300);

            long start = System.nanoTime();
            assertNull(client.request(new EBSOpParameter(EBSOpParameter.Op.GET_STATUS)));
            // The nanosecond difference divided by 1000000 gives milliseconds.
            assertTrue((System.nanoTime() - start) / 1000000 < 5000);
        }
    }

    @Test
    public void debugLogsEachRequestAndReplyOnlyWhenOn() {
        ShadowLog.reset();
        client.setDebug(true);
        String reply = client.request(new EBSOpParameter(EBSOpParameter.Op.GET_STATUS));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ebs");
        // Exactly two entries, both from EbsHttp.exchange: the -> line carrying the command and
        // the <- line carrying the reply.
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).msg.contains("CMD=10010"));
        assertTrue(logs.get(1).msg.contains(reply));

        ShadowLog.reset();
        client.setDebug(false);
        client.request(new EBSOpParameter(EBSOpParameter.Op.GET_STATUS));
        // With debug off, the same request logs nothing under the tag ebs.
        assertTrue(ShadowLog.getLogsForTag("ebs").isEmpty());
    }
}
