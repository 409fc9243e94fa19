package speedserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in of the app's server: one parsed request (method, path segments, query, JSON body or
 * multipart file) and the path patterns the routes match against.
 */
class Req {
    final String method;
    final String[] segs;
    final Map<String, String> query = new HashMap<>();
    final List<String> args = new ArrayList<>();
    final byte[] raw;
    final String contentType;
    final String auth;
    JsonObject body = new JsonObject();

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        segs = path.isEmpty() ? new String[0] : path.split("/+");
        for (int i = 0; i < segs.length; i++) {
            segs[i] = decode(segs[i]);
        }
        params(ex.getRequestURI().getRawQuery());
        raw = readAll(ex.getRequestBody());
        contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        // form fields of the body are request parameters as the query's are
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            params(new String(raw, StandardCharsets.UTF_8));
        }
        auth = ex.getRequestHeaders().getFirst("Authorization");
        if (raw.length > 0 && !contentType.startsWith("multipart/")) {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    body = e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // not JSON: treated as an empty body
            }
        }
    }

    private void params(String q) {
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                // a repeated key (groups=A&groups=B) keeps its first value
                if (!query.containsKey(k)) {
                    query.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
    }

    /** True when method and path fit; each "*" segment is captured into args. */
    boolean is(String m, String pattern) {
        String[] p = pattern.split("/");
        if (!method.equals(m) || p.length != segs.length) {
            return false;
        }
        List<String> got = new ArrayList<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("*")) {
                got.add(segs[i]);
            } else if (!p[i].equals(segs[i])) {
                return false;
            }
        }
        args.clear();
        args.addAll(got);
        return true;
    }

    String arg(int i) {
        return args.get(i);
    }

    boolean has(String key) {
        return body.has(key) && !body.get(key).isJsonNull();
    }

    String str(String key) {
        return str(body, key);
    }

    int num(String key, int def) {
        return num(body, key, def);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** A number of the object; numbers sent as strings ("1") are accepted too. */
    static int num(JsonObject o, String key, int def) {
        try {
            String s = str(o, key);
            return s == null ? def : (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The bytes of a multipart part, or null; fileName[0] receives its file name. */
    byte[] part(String name, String[] fileName) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String s = new String(raw, StandardCharsets.ISO_8859_1);
        int h = s.indexOf("name=\"" + name + "\"");
        int start = h < 0 ? -1 : s.indexOf("\r\n\r\n", h);
        int end = start < 0 ? -1 : s.indexOf("\r\n--" + boundary, start + 4);
        if (end < 0) {
            return null;
        }
        int f = s.indexOf("filename=\"", h);
        if (f >= 0 && f < start) {
            String n = s.substring(f + 10, s.indexOf('"', f + 10));
            fileName[0] = new String(n.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        }
        return Arrays.copyOfRange(raw, start + 4, end);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
