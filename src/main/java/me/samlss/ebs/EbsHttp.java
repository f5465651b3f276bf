/*
 * Sends command text to the printer as HTTP POSTs and returns each reply body as UTF-8 text. post
 * blocks the caller. postAsync opens the connection on the caller's thread and runs the exchange
 * on a new thread for each call. uploadFile builds a multipart body in memory. All three go
 * through open, which applies the shared timeout, and through exchange, which writes the body,
 * rejects any status outside 2xx, reads the reply and always disconnects. Failures are logged
 * through EbsLog and turned into null, onFailure or nothing at all; they are never thrown.
 */
package me.samlss.ebs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP transport: one POST per command text, sent as it stands, and the reply body read back.
 */
final class EbsHttp {

    /**
     * For each postAsync call exactly one method runs: onFailure when open or the exchange throws,
     * otherwise onResponse. Both run on the background thread, except an open failure, which calls
     * onFailure on the caller's thread.
     */
    interface ResponseCallback {
        void onResponse(String response);

        void onFailure(Throwable e);
    }

    /**
     * Connect and read timeout of every connection, in milliseconds.
     */
    static volatile int timeout = 10000;

    /**
     * Content type of plain command posts; the request text is written as raw UTF-8 bytes and is
     * not form-encoded here.
     */
    private static final String FORM = "application/x-www-form-urlencoded";

    private EbsHttp() {

    }

    /**
     * Returns the reply, or null when the printer can't be reached, doesn't answer in time or
     * answers with an error status.
     */
    static String post(String url, String request) {
        try {
            // A null request makes getBytes throw; the catch below turns that into null, like any
            // other failure.
            return exchange(open(url), FORM, request, request.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            EbsLog.e("request failed: " + request, e);
            return null;
        }
    }

    /**
     * Returns the connection at once, so that a disconnect() cuts it; the exchange runs on a
     * background thread, which then calls the callback.
     */
    static HttpURLConnection postAsync(String url, final String request, final ResponseCallback callback) {
        final HttpURLConnection connection;
        try {
            // HttpURLConnection connects lazily, so an IOException here comes from building the
            // connection, such as a malformed URL, and not from the printer.
            connection = open(url);
        } catch (IOException e) {
            EbsLog.e("request failed: " + request, e);
            // The callback fires on the caller's thread before postAsync returns null, so callers
            // must accept a callback during the call itself.
            callback.onFailure(e);
            return null;
        }

        // Starts one new thread per call, named ebs-request; nothing limits how many of them run
        // at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response;
                try {
                    // A disconnect() from another thread while this is blocked makes the write or
                    // the read throw, and that ends up in onFailure.
                    response = exchange(connection, FORM, request, request.getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    EbsLog.e("request failed: " + request, e);
                    callback.onFailure(e);
                    return;
                }
                // Kept outside the try, so an exception thrown by the callback itself is never
                // reported as onFailure.
                callback.onResponse(response);
            }
        }, "ebs-request").start();
        return connection;
    }

    /**
     * One multipart/form-data POST: the request text as the form field "request", the file's
     * bytes as the file field "file" under the file's name. A failure is logged, not thrown.
     */
    static void uploadFile(String request, File file, String url) {
        // Time-based boundary, for example ----ebs123456789. It separates the parts and is
        // repeated in the Content-Type header below.
        String boundary = "----ebs" + System.nanoTime();
        try {
            // The whole body, including the file, is built in memory before anything is sent, so
            // the file's size sets the memory used.
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            write(body, "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"request\"\r\n\r\n"
                    + request + "\r\n"
                    + "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n"
                    + "Content-Type: application/octet-stream\r\n\r\n");
            InputStream in = new FileInputStream(file);
            try {
                copy(in, body);
            } finally {
                in.close();
            }
            // The CRLF ends the file part, and the trailing -- closes the body. For a 5-byte
            // dot.png with request ImagePath=/images/dot.png, the printer sees the field
            // request=ImagePath=/images/dot.png and the file dot.png of 5 bytes.
            write(body, "\r\n--" + boundary + "--\r\n");

            // The logged text is the request plus the file path, never the bytes. The reply is
            // discarded.
            exchange(open(url), "multipart/form-data; boundary=" + boundary,
                    request + " + " + file, body.toByteArray());
        } catch (Exception e) {
            EbsLog.e("upload failed: " + file, e);
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // timeout is read each time a connection opens, so a change affects only later requests.
        // HttpURLConnection treats 0 as no limit.
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        return connection;
    }

    /**
     * Sends the body and returns the reply; what is logged of the body is its text.
     */
    private static String exchange(HttpURLConnection connection, String contentType, String text, byte[] body)
            throws IOException {
        // Logged before sending, so the -> line appears even when the exchange then fails.
        EbsLog.d("-> " + text);
        try {
            connection.setRequestProperty("Content-Type", contentType);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }

            // Waits for the status line. Against a printer that never answers, this blocks until
            // the read timeout throws SocketTimeoutException, which is an IOException.
            int code = connection.getResponseCode();
            // Integer division keeps only 2xx codes: 200 and 204 pass, while 404 gives 4 and
            // throws.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }

            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            try {
                copy(in, reply);
            } finally {
                in.close();
            }
            // Decoded as UTF-8 whatever charset the server declares.
            String response = new String(reply.toByteArray(), StandardCharsets.UTF_8);
            EbsLog.d("<- " + response);
            return response;
        } finally {
            // Runs after every exchange, whether it succeeded or not, so no connection is kept for
            // reuse.
            connection.disconnect();
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Reads in 8 KB chunks until read returns -1 at end of stream.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
