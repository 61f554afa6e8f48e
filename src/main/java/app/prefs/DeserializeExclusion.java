/*
 * Gson exclusion strategy for reading JSON: a field is skipped only when it carries @Expose with
 * deserialize false, so fields without the annotation are still read.
 */
package app.prefs;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.Expose;

/**
 * Skips fields whose expose annotation disables deserialization.
 */
public final class DeserializeExclusion implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        Expose exposeAnnotation = fieldAttributes.getAnnotation(Expose.class);
        return exposeAnnotation != null && !exposeAnnotation.deserialize();
    }

    @Override
    public boolean shouldSkipClass(Class<?> theClass) {
        // No whole type is ever excluded; only single fields are.
        return false;
    }
}
