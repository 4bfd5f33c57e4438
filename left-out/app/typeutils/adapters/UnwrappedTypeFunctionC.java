/*
 * Wraps TypeUtilsKt.c as a Kotlin Function1, shared through the stateless INSTANCE singleton.
 */
package app.typeutils.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public class UnwrappedTypeFunctionC implements kotlin.jvm.functions.Function1 {
    public static final UnwrappedTypeFunctionC INSTANCE = new UnwrappedTypeFunctionC();

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an UnwrappedType throws ClassCastException here; null passes
        // the cast.
        return TypeUtilsKt.c((UnwrappedType) obj);
    }
}
