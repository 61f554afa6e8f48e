package app.prefs;

/**
 * Skips fields whose expose annotation disables deserialization.
 */
public final class DeserializeExclusion implements b.c.b.b_2 {

    @Override
    public boolean a(b.c.b.c fieldAttributes) {
        // Fields without the annotation are never skipped. Only an explicit deserialize = false
        // excludes a field.
        b.c.b.d0.a_2 exposeAnnotation = fieldAttributes.a.getAnnotation(b.c.b.d0.a_2.class);
        return exposeAnnotation != null && !exposeAnnotation.deserialize();
    }

    @Override
    public boolean b(Class<?> theClass) {
        return false;
    }
}
