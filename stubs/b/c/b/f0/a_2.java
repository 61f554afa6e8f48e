package b.c.b.f0;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for Gson's TypeToken under its shrunk name: an anonymous subclass captures its type
 * argument. (Gson's TypeToken takes only direct subclasses, so this one reads the argument itself
 * and lets Gson resolve it.)
 */
public abstract class a_2<T> {

    public Type getType() {
        Type captured = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return TypeToken.get(captured).getType();
    }
}
