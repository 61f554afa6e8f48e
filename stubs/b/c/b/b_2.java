package b.c.b;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Stand-in for Gson's ExclusionStrategy under its shrunk name. It is a real ExclusionStrategy:
 * Gson's calls go to a() (skip this field?) and b() (skip this class?).
 */
public interface b_2 extends ExclusionStrategy {

    boolean a(c fieldAttributes);

    boolean b(Class<?> theClass);

    @Override
    default boolean shouldSkipField(FieldAttributes fieldAttributes) {
        return a(new c(fieldAttributes));
    }

    @Override
    default boolean shouldSkipClass(Class<?> theClass) {
        return b(theClass);
    }
}
