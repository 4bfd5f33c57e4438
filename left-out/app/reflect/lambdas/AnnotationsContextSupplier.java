/*
 * Defers a call to the static ContextKt.b by holding its two arguments in a no-argument Kotlin
 * function.
 */
package app.reflect.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

public class AnnotationsContextSupplier implements Function0 {
    public final LazyJavaResolverContext context;
    public final Annotations annotations;

    public AnnotationsContextSupplier(LazyJavaResolverContext context, Annotations annotations) {
        this.context = context;
        this.annotations = annotations;
    }

    @Override
    public Object invoke() {
        // Nothing is cached here; each invoke repeats the call with the same two fields.
        return ContextKt.b(context, annotations);
    }
}
