/*
 * Shared setup for the client tests. Before each test a new StandInPrinter listens on a free
 * loopback port, and the single EBSClient is pointed at it with a 10 s timeout and debug off,
 * undoing whatever an earlier test changed on the shared client. Tests check replies against
 * printer.received, split each echoed reply into its path line and body with path and body, and
 * use SilentPrinter and Reply for hangs, cancellation and callbacks.
 */
package me.samlss.ebs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StandInPrinter;

/**
 * Points the one EBSClient at a stand-in printer started for each test on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PrinterTestBase {
    protected StandInPrinter printer;
    protected EBSClient client;

    @Before
    public void startPrinter() throws IOException {
        printer = StandInPrinter.start(0);
        // After the first run initialize keeps the existing client, so the three setters below
        // reset the state a previous test left behind.
        EBSClient.initialize(RuntimeEnvironment.getApplication());
        client = EBSClient.getInstance();
        client.setIp("127.0.0.1:" + printer.port());
        client.setTimeOut(10000);
        client.setDebug(false);
    }

    @After
    public void stopPrinter() {
        printer.stop();
    }

    /** Sends the parameter, checks that the reply is the printer's, and returns what it received. */
    protected String send(EBSParameter parameter) {
        String reply = client.request(parameter);
        // The last received entry belongs to this request, because the tests send one request at a
        // time.
        assertEquals(printer.received.get(printer.received.size() - 1), reply);
        return body(reply);
    }

    protected static String path(String received) {
        // The limit of 2 splits only at the first newline, so "/p\nrequest=...\ndot.png 5 bytes"
        // keeps both body lines together.
        return received.split("\n", 2)[0];
    }

    protected static String body(String received) {
        // A reply without a newline makes the [1] index throw.
        return received.split("\n", 2)[1];
    }

    /** A port on this machine where nothing listens. */
    protected static int closedPort() throws IOException {
        // The socket is closed on return, so nothing listens on the port it reports.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /** A printer that takes each request and never answers. */
    protected static final class SilentPrinter implements AutoCloseable {
        /**
         * Port 0 takes a free loopback port, with a backlog of 50 pending connections.
         */
        final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        final Semaphore requests = new Semaphore(0);
        /**
         * Kept so that close() can cut the open connections.
         */
        final List<Socket> sockets = new CopyOnWriteArrayList<>();

        SilentPrinter() throws IOException {
            Thread thread = new Thread(() -> {
                try {
                    while (true) {
                        Socket socket = server.accept();
                        sockets.add(socket);
                        // Reads one byte to be sure the request has arrived before counting it. No
                        // reply is ever written, so the client blocks until it is cancelled or
                        // times out.
                        socket.getInputStream().read();
                        requests.release();
                    }
                } catch (IOException closed) {
                    // closed by the test
                }
            });
            // Daemon, so a blocked accept never keeps the JVM alive.
            thread.setDaemon(true);
            thread.start();
        }

        String ip() {
            return "127.0.0.1:" + server.getLocalPort();
        }

        void awaitRequests(int count) throws InterruptedException {
            // Waits up to 5 s for count permits in total.
            assertTrue("requests did not arrive", requests.tryAcquire(count, 5, TimeUnit.SECONDS));
        }

        @Override
        public void close() throws IOException {
            // Closing the server makes accept throw, which ends the loop; closing each socket ends
            // the client's blocked read.
            server.close();
            for (Socket socket : sockets) {
                socket.close();
            }
        }
    }

    /** Holds what onDone got. */
    protected static final class Reply implements EBSRequestCallback {
        /**
         * A latch of one: the first onDone releases every waiter.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        private volatile String response;

        @Override
        public void onDone(String response) {
            // Set before countDown, so await sees the value.
            this.response = response;
            done.countDown();
        }

        boolean isDone() {
            return done.getCount() == 0;
        }

        String await() throws InterruptedException {
            assertTrue("onDone was not called", done.await(5, TimeUnit.SECONDS));
            return response;
        }
    }
}
