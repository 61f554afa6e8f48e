/*
 * Keeps saved songs as one JSON map under the "Marathi_SONGS" preference key, keyed by song id.
 * Every call re-reads and parses the whole map through Prefs, and removeSong writes the reduced
 * map back through the shared editor.
 */
package app.prefs;

import com.google.gson.Gson;
import app.song.ui.handlers.SongParcel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SongStore {

    public Prefs prefs;

    public SongStore(Prefs prefs) {
        this.prefs = prefs;
    }

    public void removeSong(String key) {
        if (key == null) return;

        JsonMap val = prefs.getMap("Marathi_SONGS");
        // Nothing is written when no map is stored or the key is absent.
        if (val == null || !val.containsKey(key)) return;

        val.remove(key);
        prefs.editor.putString("Marathi_SONGS", val.toString());
        prefs.editor.apply();
    }

    public ArrayList<SongParcel> getSongs() {
        LinkedHashMap<String, Object> map = prefs.getMap("Marathi_SONGS");
        // Returns null, not an empty list, when nothing is stored or the map is empty.
        if (map == null || map.isEmpty()) return null;

        ArrayList<SongParcel> songs = new ArrayList<>();
        for (Map.Entry<String, Object> ents : map.entrySet()) {
            SongParcel value = null;
            try {
                // A value stored as a JSON string, as putMapEntry writes it, parses back here into
                // a SongParcel.
                value = new Gson().fromJson(ents.getValue().toString(), SongParcel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Entries that fail to parse are kept as null
            songs.add(value);
        }

        // The list has one slot per stored entry, in insertion order.
        return songs;
    }

    public boolean containsSong(String songId) {
        if (songId == null) return false;
        LinkedHashMap<String, Object> val = prefs.getMap("Marathi_SONGS");

        // A null map means nothing has been saved yet.
        return val != null && val.containsKey(songId);
    }

}
