// Stand-in for the outside weather service the live-weather screen calls (the OpenWeatherMap-style
// current-weather API, GET data/2.5/weather?lat=..&lon=..&units=..&appId=..): a small local HTTP
// server that answers that one request with values computed from the coordinates it is given.
// Point the app at it by setting network.ApiClient.baseUrl to baseUrl() (the app's default comes
// from R.string.weather_base_url) before the weather client is built.
package weatherservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class WeatherStandInServer {
    private final HttpServer server;

    private WeatherStandInServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on the loopback address; port 0 takes a free port. */
    public static WeatherStandInServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data/2.5/weather", WeatherStandInServer::answer);
        server.start();
        return new WeatherStandInServer(server);
    }

    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        // Ignores appId, while the OpenWeatherMap API answers 401 when no valid key is sent.
        String body = weatherAt(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")),
                query.get("units"));
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The weather at a place, worked out from its coordinates: 30 °C at the equator, half a degree
     * less per degree of latitude and a degree more per 90° of east longitude; the other values
     * follow from the same numbers.
     */
    private static String weatherAt(double lat, double lon, String units) {
        double celsius = 30 - 0.5 * Math.abs(lat) + lon / 90;
        double temp = "metric".equals(units) ? celsius
                : "imperial".equals(units) ? celsius * 9 / 5 + 32 : celsius + 273.15;
        int humidity = (int) Math.round(40 + Math.abs(lat) / 2);
        int pressure = 1013 - (int) Math.round(Math.abs(lon) / 10);
        // Wind is the same number in every unit system, while OpenWeatherMap gives meters per
        // second for metric and standard and miles per hour for imperial.
        double wind = Math.round(Math.abs(lat - lon)) / 10.0;
        String main = celsius >= 25 ? "Clear" : celsius >= 10 ? "Clouds" : celsius >= 0 ? "Rain" : "Snow";
        String description = celsius >= 25 ? "clear sky" : celsius >= 10 ? "scattered clouds"
                : celsius >= 0 ? "light rain" : "light snow";
        // OpenWeatherMap puts a place name here, not the formatted coordinates.
        String name = String.format(Locale.ROOT, "%.2f, %.2f", lat, lon);
        // The weather entries lack OpenWeatherMap's id and icon, and main lacks its feels_like,
        // temp_min and temp_max.
        return String.format(Locale.ROOT, "{\"coord\":{\"lon\":%s,\"lat\":%s},"
                        + "\"weather\":[{\"main\":\"%s\",\"description\":\"%s\"}],"
                        + "\"main\":{\"temp\":%.2f,\"humidity\":%d,\"pressure\":%d},"
                        + "\"wind\":{\"speed\":%.1f},\"name\":\"%s\",\"cod\":200}",
                lon, lat, main, description, temp, humidity, pressure, wind, name);
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    /** Runs the stand-in on its own: java weatherservice.WeatherStandInServer [port]. */
    public static void main(String[] args) throws IOException {
        WeatherStandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Weather stand-in at " + server.baseUrl());
    }
}
