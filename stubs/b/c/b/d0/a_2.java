package b.c.b.d0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Gson's @Expose under its shrunk name: whether a field is written to and read from
 * JSON. app.prefs' exclusion strategies honour it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a_2 {

    boolean serialize() default true;

    boolean deserialize() default true;
}
