package app.prefs;

import b.b.a.l.f;
import b.c.b.k;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonMap extends LinkedHashMap<String, Object> {

    public JsonMap() {

    }

    public JsonMap(String json) {
        this.putAll((Map) new k().d(json, new b.c.b.f0.a_2<LinkedHashMap<String, Object>>() {
        }.getType()));
    }

    /**
     * Prefs stores this string and later passes it back to the string constructor, so the two must
     * round-trip.
     */
    @Override
    public String toString() {
        return f.E().a().h(this);
    }

}
