/*
 * Captures a generic type argument at runtime through an anonymous subclass, so an answer can be
 * parsed into that exact type.
 */
package app.rootwords.module.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type an answer is read as. Made as an anonymous subclass ({@code new AdTypeToken<ADBean>() {}})
 * so that {@code T} stays readable at runtime from the generic superclass.
 */
public abstract class AdTypeToken<T> {
    public final Type type;

    protected AdTypeToken() {
        // Index 0 is T. A subclass that gives no type argument has no parameterized superclass,
        // and this cast then throws.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
