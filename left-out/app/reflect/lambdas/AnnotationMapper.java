/*
 * Lets a LazyJavaAnnotations act as a one-argument Kotlin function whose calls go to the static
 * LazyJavaAnnotations.b.
 */
package app.reflect.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;

public class AnnotationMapper implements Function1 {
    public final LazyJavaAnnotations annotations;

    public AnnotationMapper(LazyJavaAnnotations annotations) {
        this.annotations = annotations;
    }

    @Override
    public Object invoke(Object o) {
        // A non-JavaAnnotation argument fails this cast with ClassCastException; null gets
        // through.
        return LazyJavaAnnotations.b(annotations, (JavaAnnotation) o);
    }
}
