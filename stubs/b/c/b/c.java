package b.c.b;

import com.google.gson.FieldAttributes;

import java.lang.reflect.Field;

/**
 * Stand-in for Gson's FieldAttributes under its shrunk name: the field Gson is about to read or
 * write.
 */
public final class c {

    public final Field a;

    c(FieldAttributes attributes) {
        try {
            this.a = attributes.getDeclaringClass().getDeclaredField(attributes.getName());
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
