package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the firmware server, on 127.0.0.1: GET /firmware lists the files of a folder, each
 * named MODEL_REVISION.bin, as JSON objects (model, firmwareRevision, file, sha256sum); GET
 * /files/NAME serves a file.
 */
public final class FirmwareServer {
    private final HttpServer server;
    private final File folder;

    private FirmwareServer(HttpServer server, File folder) {
        this.server = server;
        this.folder = folder;
    }

    /** Serves the folder at the address baseUrl (http://127.0.0.1:PORT/) names. */
    public static FirmwareServer start(String baseUrl, File folder) throws IOException {
        int port = Integer.parseInt(baseUrl.replaceAll(".*:(\\d+)/?$", "$1"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        FirmwareServer firmwareServer = new FirmwareServer(server, folder);
        server.createContext("/firmware", exchange -> firmwareServer.list(exchange, baseUrl));
        server.createContext("/files/", firmwareServer::file);
        server.start();
        return firmwareServer;
    }

    public void stop() {
        server.stop(0);
    }

    private void list(HttpExchange exchange, String baseUrl) throws IOException {
        List<Map<String, String>> firmwares = new ArrayList<>();
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".bin"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().substring(0, file.getName().length() - 4);
                int split = name.lastIndexOf('_');
                Map<String, String> firmware = new LinkedHashMap<>();
                firmware.put("model", name.substring(0, split));
                firmware.put("firmwareRevision", name.substring(split + 1));
                firmware.put("file", baseUrl + "files/" + file.getName());
                firmware.put("sha256sum", sha256(file));
                firmwares.add(firmware);
            }
        }
        send(exchange, 200, new Gson().toJson(firmwares).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath().substring("/files/".length()));
        if (file.isFile()) {
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String sha256(File file) throws IOException {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file.toPath()))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
