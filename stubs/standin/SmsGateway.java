/*
 * Stand-in for the SMS gateway (the URL in User/UserLoginManager.sendOTP), which cannot be had here.
 * An HTTP server on this machine that takes the app's GET (token, mobile, otp, brand). A request
 * without a token or with a number that is not 10 digits is refused with status failed; otherwise
 * the message is delivered: kept for the number (lastCode) and printed, and the answer is status
 * success.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SmsGateway {
    private final HttpServer server;
    private final Map<String, String> delivered = new ConcurrentHashMap<>();

    public SmsGateway(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The URL that the app's bottleshoot.sms_url setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api_sms.php";
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last delivered to a number, or null. */
    public String lastCode(String mobile) {
        return delivered.get(mobile);
    }

    public void clear() {
        delivered.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String token = query.get("token"), mobile = query.get("mobile"), otp = query.get("otp");
        boolean ok = token != null && !token.isEmpty() && mobile != null && mobile.matches("\\d{10}") && otp != null;
        if (ok) {
            delivered.put(mobile, otp);
            System.out.println("[sms] to " + mobile + ": your " + query.getOrDefault("brand", "") + " code is " + otp);
        }
        byte[] body = ("{\"status\":\"" + (ok ? "success" : "failed") + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
