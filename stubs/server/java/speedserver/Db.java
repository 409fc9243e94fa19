package speedserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the app's server: the in-memory state, loaded from seed.json on the class path.
 * Each kind is a list of JSON records; records owned by a user carry a "userId". Seed plans are
 * expanded here into one dated item per routine entry and day, relative to today.
 */
class Db {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject all;
    private int nextId = 1000;

    Db() {
        try (InputStream in = Db.class.getClassLoader().getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            all = JsonParser.parseString(new String(Req.readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        all.add("items", new JsonArray());
        LocalDate today = LocalDate.now();
        for (JsonObject plan : list("plans")) {
            expand(plan, today);
        }
        for (JsonObject lease : list("leases")) {
            lease.addProperty("start", today.plusDays(lease.get("startOffset").getAsInt()).toString());
        }
    }

    /** Dates a plan and lays out its routine on every day: done before today, open from today on. */
    private void expand(JsonObject plan, LocalDate today) {
        LocalDate start = today.plusDays(plan.get("startOffset").getAsInt());
        int days = plan.get("target").getAsInt();
        plan.addProperty("start", start.toString());
        plan.addProperty("end", start.plusDays(days - 1).toString());
        JsonArray routine = plan.getAsJsonArray("routine");
        for (int d = 0; d < days; d++) {
            LocalDate date = start.plusDays(d);
            for (int k = 0; k < routine.size(); k++) {
                JsonObject r = routine.get(k).getAsJsonObject();
                int count = r.get("groupCount").getAsInt() * r.get("groupItemCount").getAsInt();
                boolean done = date.isBefore(today);
                JsonObject item = r.deepCopy();
                item.addProperty("id", id());
                item.addProperty("planId", plan.get("id").getAsInt());
                item.addProperty("userId", plan.get("userId").getAsInt());
                item.addProperty("date", date.toString());
                item.addProperty("count", count);
                item.addProperty("completedCount", done ? count : date.equals(today) && k == 0 ? count / 2 : 0);
                item.addProperty("status", done ? 1 : 0);
                item.addProperty("score", done ? 80 + (d * 7 + k * 3) % 20 : 0);
                all.getAsJsonArray("items").add(item);
            }
        }
    }

    int id() {
        return nextId++;
    }

    JsonArray array(String kind) {
        return all.getAsJsonArray(kind);
    }

    List<JsonObject> list(String kind) {
        return objects(array(kind));
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The records of a kind that belong to this user. */
    List<JsonObject> mine(String kind, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(kind)) {
            if (o.has("userId") && o.get("userId").getAsInt() == userId) {
                out.add(o);
            }
        }
        return out;
    }

    /** The first record whose field, compared as text, equals the value; or null. */
    static JsonObject find(List<JsonObject> records, String field, String value) {
        for (JsonObject o : records) {
            if (value != null && o.has(field) && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    JsonObject find(String kind, String field, String value) {
        return find(list(kind), field, value);
    }

    void remove(String kind, JsonObject record) {
        array(kind).remove(record);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
