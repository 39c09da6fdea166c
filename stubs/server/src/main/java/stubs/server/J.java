// Stand-in for the real backend's JSON layer: small Gson helpers shared by the stub server.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class J {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private J() {
    }

    /** Builds an object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<?> c) {
        JsonArray a = new JsonArray();
        for (Object v : c) a.add(el(v));
        return a;
    }

    static JsonArray arr(Object... v) {
        return arr(List.of(v));
    }

    /** Adds a field under its snake_case name and its camelCase name (for beans whose JSON names are not fixed yet). */
    static JsonObject both(JsonObject o, String snake, Object v) {
        o.add(snake, el(v));
        StringBuilder camel = new StringBuilder();
        boolean up = false;
        for (char ch : snake.toCharArray()) {
            if (ch == '_') up = true;
            else { camel.append(up ? Character.toUpperCase(ch) : ch); up = false; }
        }
        if (!camel.toString().equals(snake)) o.add(camel.toString(), el(v));
        return o;
    }

    static <T> List<T> page(List<T> list, int page, int limit) {
        if (limit <= 0) limit = 20;
        if (page <= 0) page = 1;
        int from = (page - 1) * limit;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit)));
    }

    static int i(JsonObject o, String k, int def) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return def;
        try {
            return (int) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static long l(JsonObject o, String k, long def) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return def;
        try {
            return (long) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static String s(JsonObject o, String k, String def) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return def;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Parses "1,2,3" (or a JSON array) into ids, skipping blanks and non-numbers. */
    static List<Integer> ids(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) addId(out, x.getAsString());
        } else {
            for (String p : e.getAsString().split("[,，\\s]+")) addId(out, p);
        }
        return out;
    }

    private static void addId(List<Integer> out, String p) {
        try {
            int v = (int) Double.parseDouble(p.trim());
            if (v != 0) out.add(v);
        } catch (NumberFormatException ignored) {
        }
    }

    static List<Integer> intList(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        return out;
    }
}
