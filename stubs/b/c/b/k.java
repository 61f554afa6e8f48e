package b.c.b;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson under its shrunk name; wraps a real Gson.
 */
public final class k {

    final Gson gson;

    public k() {
        this(new Gson());
    }

    k(Gson gson) {
        this.gson = gson;
    }

    /** fromJson(json, type). */
    public <T> T d(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** toJson(object). */
    public String h(Object object) {
        return gson.toJson(object);
    }
}
