// Stand-in for the outside theme-catalogue server the theme screen reads (its address is not in
// the app): GET /themes answers {"data":[{"url":..,"type":"image"|"video"},..]} built from the files
// it is given (the type from each file's extension; other files are left out), and GET /files/<name>
// serves those files. Run: java themeserver.ThemeServer PORT FILE_OR_DIR..., then point the
// app's theme_server_url setting at http://<host>:PORT/.
package themeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ThemeServer {
    private final HttpServer server;
    private final Map<String, File> files = new LinkedHashMap<>();

    /** Port 0 picks a free port. Directories stand for the files directly in them. */
    public ThemeServer(int port, List<File> given) throws IOException {
        for (File f : given) {
            File[] inDir = f.isDirectory() ? f.listFiles() : new File[]{f};
            if (inDir == null) {
                continue;
            }
            Arrays.sort(inDir);
            for (File file : inDir) {
                if (file.isFile() && typeOf(file.getName()) != null) {
                    files.put(file.getName(), file);
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/themes", this::list);
        server.createContext("/files/", this::file);
    }

    /** "video" or "image" by extension, null for any other file. */
    static String typeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".mp4") || n.endsWith(".3gp") || n.endsWith(".webm") || n.endsWith(".mkv")) {
            return "video";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".webp") || n.endsWith(".gif")) {
            return "image";
        }
        return null;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void list(HttpExchange exchange) throws IOException {
        StringBuilder json = new StringBuilder("{\"data\":[");
        String sep = "";
        for (String name : files.keySet()) {
            String url = baseUrl() + "files/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20");
            json.append(sep).append("{\"url\":\"").append(url.replace("\"", "\\\""))
                    .append("\",\"type\":\"").append(typeOf(name)).append("\"}");
            sep = ",";
        }
        json.append("]}");
        send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/files/".length()), "UTF-8");
        File file = files.get(name);
        if (file == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = "video".equals(typeOf(name)) ? "video/mp4" : "image/" + name.substring(name.lastIndexOf('.') + 1);
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        List<File> given = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            given.add(new File(args[i]));
        }
        ThemeServer server = new ThemeServer(Integer.parseInt(args[0]), given);
        server.start();
        System.out.println("Theme server at " + server.baseUrl() + " with " + server.files.size() + " files");
    }
}
