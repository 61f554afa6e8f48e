package app.prefs;

/**
 * Skips fields whose expose annotation disables serialization.
 */
public final class SerializeExclusion implements b.c.b.b_2 {

    @Override
    public boolean a(b.c.b.c fieldAttributes) {
        // Fields without the annotation are never skipped. Only an explicit serialize = false
        // excludes a field.
        b.c.b.d0.a_2 exposeAnnotation = fieldAttributes.a.getAnnotation(b.c.b.d0.a_2.class);
        return exposeAnnotation != null && !exposeAnnotation.serialize();
    }

    @Override
    public boolean b(Class<?> theClass) {
        return false;
    }
}
