/*
 * STAND-IN for the release server the updater asks (GitHub's REST API, https://api.github.com/, whose
 * "latest release" the app compares with its commit). For runs on this machine: a small HTTP server on
 * 127.0.0.1 that answers any .../releases/latest with <folder>/latest.json (a release as GitHub writes
 * it: tag_name, body, html_url) and 404 without one, and that points the updater's setting, the system
 * property fenlefen.updater.url, at itself. Tests use OkHttp's MockWebServer instead.
 */
package fenlefen.compose.updater;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ReleaseServer implements AutoCloseable {
    /** The setting Updater reads its base URL from. */
    public static final String URL_PROPERTY = "fenlefen.updater.url";

    private final HttpServer server;

    public ReleaseServer(File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            File latest = new File(folder, "latest.json");
            byte[] body = exchange.getRequestURI().getPath().endsWith("/releases/latest") && latest.isFile()
                    ? Files.readAllBytes(latest.toPath()) : null;
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Serves the folder's release and points the updater at it. */
    public static ReleaseServer start(File folder) throws IOException {
        ReleaseServer releases = new ReleaseServer(folder);
        System.setProperty(URL_PROPERTY, releases.baseUrl());
        return releases;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** java fenlefen.compose.updater.ReleaseServer FOLDER: serves until stopped; prints the URL to set. */
    public static void main(String[] args) throws IOException {
        ReleaseServer releases = new ReleaseServer(new File(args.length > 0 ? args[0] : "."));
        System.out.println("-D" + URL_PROPERTY + "=" + releases.baseUrl());
    }
}
