/*
 * The first test writes songs through Prefs.putMapEntry and reads them back through SongStore,
 * checking order, overwrites, removal and an unreadable value. The second test checks how the
 * builder that f.E() returns treats each @Expose setting, in both writing and reading.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.song.ui.handlers.SongParcel;

import b.b.a.l.f;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SongStoreTest {

    static class Entry {
        @Expose(serialize = false) String token = "token";
        @Expose(deserialize = false) String kept = "kept";
        @Expose String both = "both";
        String plain = "plain";
    }

    private static SongParcel song(String id, String title) {
        // A song's toString is the value the store keeps for its id and later parses back into a
        // SongParcel.
        return new SongParcel("http://img.youtube.com/vi/" + id + "/0.jpg", title, title + " text", id);
    }

    @Test
    public void storesFavouritesAndReadsThemBackInOrder() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("preferences", Context.MODE_PRIVATE);
        Prefs writer = new Prefs(preferences);
        for (SongParcel song : new SongParcel[]{song("a1", "One"), song("b2", "Two"), song("c3", "Three")}) {
            writer.putMapEntry("Marathi_SONGS", song.id, song.toString());
        }
        // A value that is not song JSON; getSongs keeps a null in its place rather than dropping
        // it.
        writer.putMapEntry("Marathi_SONGS", "bad", "not a song");
        // Overwriting keeps the entry's place.
        writer.putMapEntry("Marathi_SONGS", "a1", song("a1", "One again").toString());

        SongStore store = new SongStore(new Prefs(preferences));
        assertTrue(store.containsSong("b2"));
        assertFalse(store.containsSong("zz"));
        ArrayList<SongParcel> songs = store.getSongs();
        // Four entries: a1 (overwritten but still first), b2, c3, and the null that stands for
        // "bad".
        assertEquals(4, songs.size());
        assertEquals("One again", songs.get(0).title);
        assertEquals("http://img.youtube.com/vi/a1/0.jpg", songs.get(0).imageUrl);
        assertEquals("Two", songs.get(1).title);
        assertEquals("c3", songs.get(2).id);
        assertNull(songs.get(3));

        // The removal reaches the preferences, so a new SongStore sees three entries and the rest
        // keep their order.
        store.removeSong("b2");
        assertFalse(store.containsSong("b2"));
        songs = new SongStore(new Prefs(preferences)).getSongs();
        assertEquals(3, songs.size());
        assertEquals("One again", songs.get(0).title);
        assertEquals("Three", songs.get(1).title);
        assertNull(songs.get(2));
    }

    @Test
    public void jsonBuilderHonoursTheExposeAnnotation() {
        // token is left out of the output, while kept, both and the unannotated plain are all
        // written.
        String json = f.E().create().toJson(new Entry());
        assertEquals("{\"kept\":\"kept\",\"both\":\"both\",\"plain\":\"plain\"}", json);

        // Every field takes the input's "x" except kept, which keeps its default.
        Entry read = f.E().create().fromJson("{\"token\":\"x\",\"kept\":\"x\",\"both\":\"x\",\"plain\":\"x\"}", Entry.class);
        assertEquals("x", read.token);
        assertEquals("kept", read.kept);
        assertEquals("x", read.both);
        assertEquals("x", read.plain);
    }
}
