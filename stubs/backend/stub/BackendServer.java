/*
 * Stand-in for the ASKitchen app's backend, which is not available, and for Amazon S3, for local
 * runs and tests. One in-memory server, loaded fresh from a seed file on each start:
 * - the app's API: POST /<endpoint> with the JSON envelope {response_code, response_message,
 *   response_data} (HTTP 200 also for refusals, which carry their code in response_code);
 *   login hands out tokens, every other endpoint except forgotPassword needs one in the
 *   Authorization header, and changes are kept and show in later answers;
 * - S3 path-style objects: PUT /jobsite-uploads/<key> (plain or aws-chunked body) stores the
 *   bytes and answers the ETag the AWS SDK checks; GET and HEAD give them back.
 * Run: java stub.BackendServer [port, default 8089] [seed path, default stubs/backend/seed.json]
 */
package stub;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final String DEFAULT_SEED = "stubs/backend/seed.json";
    public static final int DEFAULT_PORT = 8089;

    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls()
            .create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String BUCKET_PATH = "/jobsite-uploads/";
    private static final List<String> ENDPOINTS = Arrays.asList("login", "forgotPassword",
            "getUserJobDetails", "shownotes", "changeAccountSetting", "changeMyProfile",
            "getUserJobCheckList", "changeJobStatus", "getChatUser", "chatPost", "getChatHistory");

    // Records of the seed file (snake_case keys there, through the naming policy).
    static class User {
        String id, email, password, firstName, lastName, phoneNumber, awsKey, awsSecret;
        long loginTypeId, jobNotesStatus;

        String name() {
            return firstName + " " + lastName;
        }
    }

    static class CheckItem {
        long checklistId, loginTypeId, isChecked;
        String jobId, listTitle;
    }

    static class Note {
        String id, userId, jobId, notes, createdAt;
    }

    static class ChatMessage {
        String id, senderId, receiverId, message, createdAt;
    }

    static class Seed {
        List<User> users;
        List<JsonObject> employees, jobs;     // a job also holds "assigned_user_ids"
        List<CheckItem> checklists;
        List<Note> notes;
        List<ChatMessage> chat;
    }

    /** A refused request: becomes the envelope with this code and message. */
    static class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> jobs = new LinkedHashMap<>();
    private final Map<String, Set<String>> assigned = new HashMap<>();
    private final List<JsonObject> employees;
    private final List<CheckItem> checklists;
    private final List<Note> notes;
    private final List<ChatMessage> chat;
    private final Map<String, String> tokens = new HashMap<>();          // token -> user id
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>(); // S3 key -> bytes
    private final SecureRandom random = new SecureRandom();
    private int lastChatId;
    private HttpServer server;
    private ExecutorService executor;

    private BackendServer(Seed seed) {
        for (User u : seed.users) users.put(u.id, u);
        for (JsonObject job : seed.jobs) {
            Set<String> ids = new HashSet<>();
            JsonElement list = job.remove("assigned_user_ids");
            if (list != null) for (JsonElement e : list.getAsJsonArray()) ids.add(e.getAsString());
            String id = job.get("job_id").getAsString();
            jobs.put(id, job);
            assigned.put(id, ids);
        }
        employees = seed.employees;
        checklists = seed.checklists;
        notes = seed.notes;
        chat = seed.chat;
        for (ChatMessage m : chat) lastChatId = Math.max(lastChatId, Integer.parseInt(m.id));
    }

    public static BackendServer start(int port) {
        return start(port, DEFAULT_SEED);
    }

    public static BackendServer start(int port, String seedPath) {
        Seed seed;
        try (Reader in = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read seed " + seedPath, e);
        }
        BackendServer backend = new BackendServer(seed);
        try {
            backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot listen on port " + port, e);
        }
        backend.executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        backend.server.setExecutor(backend.executor);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The port actually listened on (useful when started on port 0). */
    public int port() {
        return server.getAddress().getPort();
    }

    /** The bytes stored by S3 under the key (e.g. "jobsite-uploads/jobsite_images/a.png"), or null. */
    public byte[] object(String key) {
        return objects.get(key);
    }

    /** The stored job as getUserJobDetails would send it, or null. */
    public synchronized JsonObject job(String jobId) {
        JsonObject job = jobs.get(jobId);
        return job == null ? null : job.deepCopy();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer backend = start(port, args.length > 1 ? args[1] : DEFAULT_SEED);
        System.out.println("Stub backend listening on http://localhost:" + backend.port() + "/");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // Only the path-style bucket jobsite-uploads is served; a request for any other bucket
            // falls through to the API code and gets a JSON 404 envelope, where S3 would answer
            // with an XML error.
            if (path.startsWith(BUCKET_PATH)) {
                s3(ex, path.substring(1));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String name = path.substring(1);
            if (!"POST".equals(ex.getRequestMethod()) || !ENDPOINTS.contains(name)) {
                sendJson(ex, 404, envelope(404, "Unknown path " + ex.getRequestMethod() + " " + path, null));
            } else {
                sendJson(ex, 200, api(name, ex.getRequestHeaders(), body));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, "Server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("response_code", code);
        o.addProperty("response_message", message);
        o.add("response_data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    // ---------------------------------------------------------------- API

    private synchronized JsonObject api(String name, Headers headers, String body) {
        try {
            if (name.equals("forgotPassword")) return forgotPassword(formField(body, "email"));
            JsonObject in = parseJson(body);
            if (name.equals("login")) return login(in);
            String token = headers.getFirst("Authorization");
            if (token == null || !tokens.containsKey(token)) {
                throw new Refusal(401, "Unauthorized: missing or invalid token");
            }
            switch (name) {
                case "getUserJobDetails": return userJobs(in);
                case "shownotes": return showNotes(in);
                case "changeAccountSetting": return changePassword(in);
                case "changeMyProfile": return changeProfile(in, token);
                case "getUserJobCheckList": return checkList(in);
                case "changeJobStatus": return changeJobStatus(in);
                case "getChatUser": return chatUsers(in);
                case "chatPost": return chatPost(in);
                default: return chatHistory(in);
            }
        } catch (Refusal r) {
            return envelope(r.code, r.getMessage(), null);
        }
    }

    private JsonObject login(JsonObject in) {
        String email = need(in, "email");
        String password = need(in, "password");
        User u = byEmail(email);
        if (u == null || !u.password.equals(password)) throw new Refusal(401, "Invalid email or password");
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = hex(bytes);
        tokens.put(token, u.id);
        JsonObject d = new JsonObject();
        d.addProperty("user_id", u.id);
        d.addProperty("token", token);
        d.addProperty("login_type_id", u.loginTypeId);
        d.addProperty("email", u.email);
        d.addProperty("phone_number", u.phoneNumber);
        d.addProperty("job_notes_status", u.jobNotesStatus);
        d.addProperty("user_name", u.name());
        d.addProperty("aws_key", u.awsKey);
        d.addProperty("aws_secret", u.awsSecret);
        return envelope(200, "Login successful", d);
    }

    private JsonObject forgotPassword(String email) {
        if (email == null || email.trim().isEmpty()) throw new Refusal(400, "Missing email");
        email = email.trim();
        if (byEmail(email) == null) throw new Refusal(404, "No account found for " + email);
        return envelope(200, "A password reset link has been sent to " + email, null);
    }

    private JsonObject userJobs(JsonObject in) {
        User u = user(need(in, "user_id"));
        JsonArray list = new JsonArray();
        for (JsonObject job : jobs.values()) {
            if (assigned.get(job.get("job_id").getAsString()).contains(u.id)) list.add(job.deepCopy());
        }
        JsonArray emps = new JsonArray();
        for (JsonObject e : employees) emps.add(e.deepCopy());
        JsonObject d = new JsonObject();
        d.add("job", list);
        d.add("employee", emps);
        return envelope(200, "Job details", d);
    }

    private JsonObject showNotes(JsonObject in) {
        User u = user(need(in, "user_id"));
        JsonArray list = new JsonArray();
        for (Note n : notes) {
            if (!n.userId.equals(u.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", n.id);
            o.addProperty("job_id", n.jobId);
            JsonObject job = jobs.get(n.jobId);
            o.addProperty("job_title", job == null ? "" : job.get("job_title").getAsString());
            o.addProperty("notes", n.notes);
            o.addProperty("created_at", n.createdAt);
            list.add(o);
        }
        return envelope(200, list.size() == 0 ? "No notes" : "Notes", list);
    }

    private JsonObject changePassword(JsonObject in) {
        User u = user(need(in, "user_id"));
        String current = need(in, "current_password");
        String next = need(in, "new_password");
        String again = need(in, "retype_Password");
        if (!u.password.equals(current)) throw new Refusal(400, "Current password is incorrect");
        if (!next.equals(again)) throw new Refusal(400, "New passwords do not match");
        if (next.length() < 6) throw new Refusal(400, "New password must be at least 6 characters");
        u.password = next;
        return envelope(200, "Password changed successfully", null);
    }

    private JsonObject changeProfile(JsonObject in, String token) {
        User u = user(need(in, "user_id"));
        String first = need(in, "first_name");
        String last = need(in, "last_name");
        String phone = need(in, "contact_no");
        String email = need(in, "email").trim();
        User owner = byEmail(email);
        if (owner != null && owner != u) throw new Refusal(400, "Email already in use");
        u.firstName = first;
        u.lastName = last;
        u.phoneNumber = phone;
        u.email = email;
        JsonObject d = new JsonObject();
        d.addProperty("user_id", u.id);
        d.addProperty("token", token);
        d.addProperty("login_type_id", String.valueOf(u.loginTypeId));
        d.addProperty("email", u.email);
        d.addProperty("phone_number", u.phoneNumber);
        d.addProperty("job_notes_status", u.jobNotesStatus);
        d.addProperty("user_name", u.name());
        return envelope(200, "Profile updated successfully", d);
    }

    private JsonObject checkList(JsonObject in) {
        String jobId = need(in, "job_id");
        long type = num(in, "login_type_id");
        if (!jobs.containsKey(jobId)) throw new Refusal(404, "Job not found");
        JsonArray list = new JsonArray();
        for (CheckItem c : checklists) {
            if (!c.jobId.equals(jobId) || c.loginTypeId != type) continue;
            JsonObject o = new JsonObject();
            o.addProperty("checklist_id", c.checklistId);
            o.addProperty("list_title", c.listTitle);
            o.addProperty("is_checked", c.isChecked);
            list.add(o);
        }
        return envelope(200, "Checklist", list);
    }

    private JsonObject changeJobStatus(JsonObject in) {
        JsonObject job = jobs.get(need(in, "job_id"));
        if (job == null) throw new Refusal(404, "Job not found");
        String status = need(in, "job_status");
        if (!status.equals("1") && !status.equals("2")) throw new Refusal(400, "Invalid job status " + status);
        JsonArray checked = array(in, "checked_list");
        long type = checked == null ? 0 : num(in, "user_login_type");

        job.addProperty("job_status_id", Long.parseLong(status));
        job.addProperty("job_status_name", status.equals("1") ? "Completed" : "In Progress");
        String note = str(in, "job_notes");
        if (note != null && !note.trim().isEmpty()) {
            if (!job.has("job_notes") || !job.get("job_notes").isJsonArray()) job.add("job_notes", new JsonArray());
            job.getAsJsonArray("job_notes").add(note.trim());
        }
        appendList(job, "job_images_url", str(in, "job_pics_url"));
        appendList(job, "image_thumbnails_url", str(in, "job_thumbnail_url"));
        copyIfSet(in, "delivery_date", job, "delivery_datetime");
        copyIfSet(in, "installation_date", job, "installation_datetime");
        copyIfSet(in, "stone_installation_date", job, "stone_installation_datetime");
        joinIfSet(in, "installation_employee", job, "installation_employee_id");
        joinIfSet(in, "stoneinstallation_employee", job, "stone_installation_employee_id");
        if (checked != null) {
            Set<String> ids = new HashSet<>();
            for (JsonElement e : checked) ids.add(e.getAsString());
            String jobId = job.get("job_id").getAsString();
            for (CheckItem c : checklists) {
                if (c.jobId.equals(jobId) && c.loginTypeId == type) {
                    c.isChecked = ids.contains(String.valueOf(c.checklistId)) ? 1 : 0;
                }
            }
        }
        job.addProperty("updated_at", LocalDateTime.now().format(TIME));
        return envelope(200, "Job status updated", null);
    }

    private JsonObject chatUsers(JsonObject in) {
        String caller = need(in, "user_id");
        long type = num(in, "login_type_id");
        JsonArray list = new JsonArray();
        for (User u : users.values()) {
            if (u.loginTypeId != type || u.id.equals(caller)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("name", u.name());
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("chat_users", list);
        return envelope(200, "Chat users", d);
    }

    private JsonObject chatPost(JsonObject in) {
        User sender = user(need(in, "sender_id"));
        User receiver = user(need(in, "receiver_id"));
        ChatMessage m = new ChatMessage();
        m.id = String.valueOf(++lastChatId);
        m.senderId = sender.id;
        m.receiverId = receiver.id;
        m.message = need(in, "message");
        m.createdAt = LocalDateTime.now().format(TIME);
        chat.add(m);
        return envelope(200, "Message sent", null);
    }

    private JsonObject chatHistory(JsonObject in) {
        String a = need(in, "sender_id");
        String b = need(in, "receiver_id");
        JsonArray list = new JsonArray();
        for (ChatMessage m : chat) {
            if ((m.senderId.equals(a) && m.receiverId.equals(b)) || (m.senderId.equals(b) && m.receiverId.equals(a))) {
                list.add(GSON.toJsonTree(m));
            }
        }
        JsonObject d = new JsonObject();
        d.add("chat_history", list);
        return envelope(200, "Chat history", d);
    }

    // ---------------------------------------------------------------- API helpers

    private User user(String id) {
        User u = users.get(id);
        if (u == null) throw new Refusal(404, "User not found");
        return u;
    }

    private User byEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private static JsonObject parseJson(String body) {
        if (body.trim().isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonSyntaxException ignored) {
            // answered below
        }
        throw new Refusal(400, "Body is not a JSON object");
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    /** The value of a string or number field, or null when absent, null or not a primitive. */
    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static String need(JsonObject in, String key) {
        String v = str(in, key);
        if (v == null || v.trim().isEmpty()) throw new Refusal(400, "Missing " + key);
        return v;
    }

    private static long num(JsonObject in, String key) {
        try {
            return Long.parseLong(need(in, key).trim());
        } catch (NumberFormatException e) {
            throw new Refusal(400, "Invalid " + key);
        }
    }

    private static JsonArray array(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    private static void appendList(JsonObject job, String key, String urls) {
        if (urls == null || urls.trim().isEmpty()) return;
        JsonElement current = job.get(key);
        String old = current == null || current.isJsonNull() ? "" : current.getAsString();
        job.addProperty(key, old.isEmpty() ? urls.trim() : old + "," + urls.trim());
    }

    private static void copyIfSet(JsonObject in, String from, JsonObject job, String to) {
        String v = str(in, from);
        if (v != null && !v.trim().isEmpty()) job.addProperty(to, v.trim());
    }

    private static void joinIfSet(JsonObject in, String from, JsonObject job, String to) {
        JsonArray ids = array(in, from);
        if (ids == null || ids.size() == 0) return;
        List<String> parts = new ArrayList<>();
        for (JsonElement e : ids) parts.add(e.getAsString());
        job.addProperty(to, String.join(",", parts));
    }

    // ---------------------------------------------------------------- S3

    private void s3(HttpExchange ex, String key) throws IOException {
        String method = ex.getRequestMethod();
        Headers out = ex.getResponseHeaders();
        // A PUT is stored without checking the request's AWS signature or any Content-MD5 header,
        // both of which S3 verifies, and the upload's Content-Type and metadata are not kept.
        if (method.equals("PUT")) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
            byte[] data;
            try {
                // For aws-chunked bodies the per-chunk signatures are dropped unchecked, while S3
                // verifies each one and rejects a mismatch.
                data = sha != null && sha.startsWith("STREAMING-") ? decodeChunked(body) : body;
            } catch (RuntimeException e) {
                sendS3Error(ex, 400, "IncompleteBody", "Malformed aws-chunked body");
                return;
            }
            objects.put(key, data);
            out.set("ETag", "\"" + md5Hex(data) + "\"");
            ex.sendResponseHeaders(200, -1);
            return;
        }
        // S3 also accepts DELETE and other object operations; this stub answers 405
        // MethodNotAllowed to anything but PUT, GET and HEAD.
        if (!method.equals("GET") && !method.equals("HEAD")) {
            sendS3Error(ex, 405, "MethodNotAllowed", method + " is not supported");
            return;
        }
        // A GET on the bucket root looks up the key "jobsite-uploads/" and gives NoSuchKey, where
        // S3 would list the bucket's objects.
        byte[] data = objects.get(key);
        if (data == null) {
            sendS3Error(ex, 404, "NoSuchKey", "No object " + key);
            return;
        }
        out.set("ETag", "\"" + md5Hex(data) + "\"");
        // Always application/octet-stream, whereas S3 returns the Content-Type stored with the
        // object at upload.
        out.set("Content-Type", "application/octet-stream");
        if (method.equals("HEAD")) {
            out.set("Content-Length", String.valueOf(data.length));
            ex.sendResponseHeaders(200, -1);
        } else {
            // The whole object goes out with 200 even when a Range header is sent; S3 would answer
            // such a request with 206 and only the requested bytes.
            ex.sendResponseHeaders(200, data.length);
            ex.getResponseBody().write(data);
        }
    }

    private static void sendS3Error(HttpExchange ex, int status, String code, String message) throws IOException {
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        // The error body holds only Code and Message; S3's error documents also carry fields such
        // as RequestId.
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + message + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, xml.length);
        ex.getResponseBody().write(xml);
    }

    /** Decodes aws-chunked: "<hex size>;chunk-signature=<sig>\r\n<data>\r\n" ... up to a 0-size chunk. */
    static byte[] decodeChunked(byte[] body) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int pos = 0;
        while (true) {
            int eol = pos;
            while (body[eol] != '\r' || body[eol + 1] != '\n') eol++;
            String header = new String(body, pos, eol - pos, StandardCharsets.US_ASCII);
            int semi = header.indexOf(';');
            int size = Integer.parseInt((semi < 0 ? header : header.substring(0, semi)).trim(), 16);
            pos = eol + 2;
            if (size == 0) return data.toByteArray();
            if (pos + size > body.length) throw new IllegalArgumentException("chunk past end of body");
            data.write(body, pos, size);
            pos += size + 2;
        }
    }

    private static String md5Hex(byte[] data) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
