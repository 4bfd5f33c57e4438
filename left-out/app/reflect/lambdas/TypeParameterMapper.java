/*
 * Makes a LazyJavaTypeParameterResolver a one-argument Kotlin function, forwarding each call to
 * the static LazyJavaTypeParameterResolver.b.
 */
package app.reflect.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;

public class TypeParameterMapper implements Function1 {
    public final LazyJavaTypeParameterResolver resolver;

    public TypeParameterMapper(LazyJavaTypeParameterResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument besides a JavaTypeParameter or null throws ClassCastException before the
        // forward.
        return LazyJavaTypeParameterResolver.b(resolver, (JavaTypeParameter) o);
    }
}
