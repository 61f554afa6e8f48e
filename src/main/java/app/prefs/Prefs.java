/*
 * Wraps SharedPreferences with one editor created up front and stores string maps as JSON text
 * under a key; putMapEntry reads the current map, adds one entry and writes the whole map back.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

public class Prefs {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public Prefs(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        this.editor = sharedPreferences.edit();
    }

    public JsonMap getMap(String key) {
        String jsonObject = this.preferences.getString(key, null);
        // A missing or empty stored value gives null rather than an empty map, so callers must
        // check for null.
        return TextUtils.isEmpty(jsonObject) ? null : new JsonMap(jsonObject);
    }


    public void putMapEntry(String key, String entKey, String entValue) {
        JsonMap val = getMap(key);
        // The first entry under a key starts a new map.
        if (val == null) val = new JsonMap();

        val.put(entKey, entValue);
        editor.putString(key, val.toString());
        editor.apply();
    }
}
