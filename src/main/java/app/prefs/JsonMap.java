/*
 * String-keyed map that keeps insertion order and round-trips through JSON text, which is the form
 * Prefs stores it in.
 */
package app.prefs;

import b.b.a.l.f;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public class JsonMap extends LinkedHashMap<String, Object> {

    public JsonMap() {

    }

    /**
     * The JSON must be an object at the top level, since it is parsed into a string-keyed map.
     */
    public JsonMap(String json) {
        this.putAll(new Gson().fromJson(json, new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType()));
    }

    @Override
    public String toString() {
        return f.E().create().toJson(this);
    }

}
