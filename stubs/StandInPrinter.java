/*
 * Stand-in for the handheld inkjet printer, which is a device and can't be had here. It holds no
 * reply of its own: for every POST it answers 200 with what it received, the path it was called
 * on, then the body as it came, or for a multipart upload each text field as name=value and each
 * file as its file name and byte count. Started from the command line, it prints the same to its
 * standard output; started by the tests, it keeps quiet.
 *
 * Start: java stubs/StandInPrinter.java [port]   (listens on 127.0.0.1 only)
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInPrinter {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Every reply given, in order: the path on the first line, then what came with it. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final boolean echo;

    private StandInPrinter(int port, boolean echo) throws IOException {
        this.echo = echo;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a stand-in on 127.0.0.1; port 0 takes a free one. */
    public static StandInPrinter start(int port) throws IOException {
        return new StandInPrinter(port, false);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        // ISO-8859-1 keeps one char a byte, so file sizes count true
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(contentType == null ? "" : contentType);

        StringBuilder reply = new StringBuilder(exchange.getRequestURI().getPath());
        if (contentType != null && contentType.startsWith("multipart/form-data") && boundary.find()) {
            for (String part : body.split("--" + Pattern.quote(boundary.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String headers = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                Matcher name = NAME.matcher(headers);
                Matcher fileName = FILE_NAME.matcher(headers);
                if (fileName.find()) {
                    reply.append('\n').append(utf8(fileName.group(1))).append(' ')
                            .append(content.length()).append(" bytes");
                } else if (name.find()) {
                    reply.append('\n').append(utf8(name.group(1))).append('=').append(utf8(content));
                }
            }
        } else {
            reply.append('\n').append(utf8(body));
        }

        String text = reply.toString();
        received.add(text);
        if (echo) {
            System.out.println(text);
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        StandInPrinter printer = new StandInPrinter(args.length > 0 ? Integer.parseInt(args[0]) : 8080, true);
        System.out.println("stand-in printer ready on 127.0.0.1:" + printer.port());
    }
}
