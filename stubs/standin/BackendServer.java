/*
 * Stand-in for the game's backend server (DB_BASE_URL in Database/DatabaseConnManager), which cannot
 * be had here. An HTTP server on this machine that takes the app's POST (form fields ACTION and
 * EXTRAS, AES/CBC encrypted as in Utils/EncryptionManager) and answers every action that
 * DatabaseOperations sends with the JSON it reads: {success, message, data} with a data object, or a
 * data list. Its data lives in an embedded H2 database; schema and seed are in backend.sql.
 *
 * Rules: users are created by CREATE_USER with the DEVICE_ID sent and start with no balance and no
 * winnings (money comes in through the payment web page, not here; credit() is a test's own call).
 * Balance and winnings changes record a transaction. A withdrawal takes its amount from the
 * winnings and is listed as Pending. The opponent is another stored user, picked at random.
 * The winning state: a round at a bet price can be won when the ticket at that price is marked
 * winnable (Tickets.Win_State); a price that no ticket has gives no winning state.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {
    // The protocol's shared key and IV, as the app's EncryptionManager has them
    private static final byte[] KEY = "REPLACE_KEY_16CH".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "REPLACE_IV_16CHR".getBytes(StandardCharsets.UTF_8);
    private static final AtomicInteger DATABASES = new AtomicInteger();

    private final HttpServer server;
    private final Connection db;

    public BackendServer(int port) throws IOException, SQLException {
        db = DriverManager.getConnection("jdbc:h2:mem:backend" + DATABASES.incrementAndGet() + ";DATABASE_TO_UPPER=FALSE;NON_KEYWORDS=VALUE,NUMBER,TIMESTAMP,TYPE;DB_CLOSE_DELAY=-1");
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The URL that the app's bottleshoot.db_url setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/bottleshoot/api/v1/index.php";
    }

    public void stop() {
        server.stop(0);
    }

    /** Drops all data and loads the schema and seed again. */
    public synchronized void reset() throws IOException, SQLException {
        try (InputStream in = BackendServer.class.getResourceAsStream("backend.sql"); Statement st = db.createStatement()) {
            String script = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
            for (String sql : script.split(";")) {
                if (!sql.isBlank()) st.execute(sql);
            }
        }
    }

    /** A test's own call: credits money to a user's balance and winnings. */
    public synchronized void credit(String number, int balance, int winnings) throws SQLException {
        change(number, "Balance", balance, "Credit", "Added money");
        change(number, "Winnings", winnings, "Credit", "Added winnings");
    }

    /** Runs a statement on the stored data, for a run or a test to look at or change it: the first row it gives, or null. */
    public synchronized JSONObject execute(String sql, Object... args) throws SQLException {
        try (PreparedStatement st = prepare(sql, args)) {
            if (!st.execute()) return null;
            try (ResultSet rs = st.getResultSet()) {
                return rs.next() ? row(rs) : null;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            String action = decrypt(form.get("ACTION"));
            JSONObject extras = new JSONObject(decrypt(form.get("EXTRAS")));
            synchronized (this) {
                answer = answer(action, extras);
            }
        } catch (Exception e) {
            answer = result(false, "Bad request: " + e.getMessage(), null);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String action, JSONObject x) throws Exception {
        String number = x.optString("USER_NUMBER", null);
        switch (action) {
            case "EXECUTE_QUERY":
                return found(firstRow(x.getString("QUERY")), "No data found");
            case "CREATE_USER":
                if (firstRow("SELECT Id FROM Users WHERE Number = ?", number) != null)
                    return result(false, "User already exists", null);
                update("INSERT INTO Users (Name, Number, Device_Id) VALUES (?, ?, ?)", x.getString("USER_NAME"), number, x.optString("DEVICE_ID", null));
                return found(user("Number", number), "User not created");
            case "CHECK_DEVICE_REGISTERED":
                return found(user("Device_Id", x.optString("DEVICE_ID", null)), "Device is not registered");
            case "GET_USER_DATA":
                return found(user("Number", number), "User not found");
            case "GET_TICKETS":
                return list("SELECT Id, Price, Winning FROM Tickets ORDER BY Price");
            case "GET_VOUCHERS":
                return list("SELECT Id, Amount, Price FROM Vouchers ORDER BY Price");
            case "GET_TRANSACTIONS":
                return list("SELECT Id, Amount, Message, Type, Timestamp FROM Transactions WHERE Number = ? ORDER BY Id DESC", number);
            case "GET_WITHDRAWALS":
                return list("SELECT Id, Amount, Message, Timestamp, Status FROM Withdrawals WHERE Number = ? ORDER BY Id DESC", number);
            case "GET_OPPONENT": {
                String current = x.optString("CURRENT_USER", "");
                return found(firstRow("SELECT Name FROM Users WHERE Name <> ? AND Number <> ? ORDER BY RAND() LIMIT 1", current, current), "No opponent found");
            }
            case "GET_WINNING_STATE":
                return found(firstRow("SELECT Win_State FROM Tickets WHERE Price = ? LIMIT 1", Integer.parseInt(x.getString("BET_PRICE"))), "No winning state for this price");
            case "UPDATE_USER_BALANCE":
                return changed(number, "Balance", Integer.parseInt(x.getString("USER_BALANCE")), x.optString("TYPE"), x.optString("MESSAGE"));
            case "UPDATE_USER_WINNINGS":
                return changed(number, "Winnings", Integer.parseInt(x.getString("USER_WINNINGS")), x.optString("TYPE"), x.optString("MESSAGE"));
            case "WITHDRAW_AMOUNT": {
                int amount = Integer.parseInt(x.getString("AMOUNT"));
                JSONObject user = user("Number", number);
                if (user == null) return result(false, "User not found", null);
                if (user.getInt("Winnings") < amount) return result(false, "Insufficient winnings", null);
                change(number, "Winnings", -amount, "Withdraw", "Withdrawal to " + x.getString("UPI"));
                update("INSERT INTO Withdrawals (Number, Upi, Amount, Message, Status, Timestamp) VALUES (?, ?, ?, ?, 'Pending', ?)",
                        number, x.getString("UPI"), amount, "Withdrawal to " + x.getString("UPI"), now());
                return result(true, "Withdrawal request submitted", user("Number", number));
            }
            default:
                return result(false, "Unknown action " + action, null);
        }
    }

    private JSONObject changed(String number, String column, int amount, String type, String message) throws Exception {
        JSONObject user = user("Number", number);
        if (user == null) return result(false, "User not found", null);
        if (user.getInt(column) + amount < 0) return result(false, "Insufficient " + column.toLowerCase(), null);
        change(number, column, amount, type, message);
        return result(true, column + " updated", user("Number", number));
    }

    // Column is one of Balance or Winnings, never taken from a request
    private void change(String number, String column, int amount, String type, String message) throws SQLException {
        if (amount == 0) return;
        update("UPDATE Users SET " + column + " = " + column + " + ? WHERE Number = ?", amount, number);
        update("INSERT INTO Transactions (Number, Amount, Message, Type, Timestamp) VALUES (?, ?, ?, ?, ?)", number, Math.abs(amount), message, type, now());
    }

    private JSONObject user(String column, String value) throws SQLException {
        return value == null ? null : firstRow("SELECT Name, Number, Balance, Winnings FROM Users WHERE " + column + " = ?", value);
    }

    private JSONObject found(JSONObject row, String missing) {
        return row == null ? result(false, missing, null) : result(true, "Success", row);
    }

    private static JSONObject result(boolean success, String message, Object data) {
        JSONObject json = new JSONObject();
        try {
            json.put("success", success).put("message", message);
            if (data != null) json.put("data", data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private JSONObject list(String sql, Object... args) throws Exception {
        JSONArray rows = new JSONArray();
        try (PreparedStatement st = prepare(sql, args); ResultSet rs = st.executeQuery()) {
            while (rs.next()) rows.put(row(rs));
        }
        return result(true, "Success", rows);
    }

    private JSONObject firstRow(String sql, Object... args) throws SQLException {
        try (PreparedStatement st = prepare(sql, args); ResultSet rs = st.executeQuery()) {
            return rs.next() ? row(rs) : null;
        }
    }

    private void update(String sql, Object... args) throws SQLException {
        try (PreparedStatement st = prepare(sql, args)) {
            st.executeUpdate();
        }
    }

    private PreparedStatement prepare(String sql, Object... args) throws SQLException {
        PreparedStatement st = db.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) st.setObject(i + 1, args[i]);
        return st;
    }

    private static JSONObject row(ResultSet rs) throws SQLException {
        JSONObject row = new JSONObject();
        ResultSetMetaData meta = rs.getMetaData();
        try {
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                Object value = rs.getObject(i);
                if (value != null) row.put(meta.getColumnLabel(i), value);
            }
        } catch (Exception e) {
            throw new SQLException(e);
        }
        return row;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String decrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
