/*
 * Holds a resolver context and a descriptor so that a no-argument Kotlin function can pass them
 * later to the static ContextKt.a.
 */
package app.reflect.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

public class ResolverContextSupplier implements Function0 {
    public final LazyJavaResolverContext context;
    /**
     * Typed as ClassOrPackageFragmentDescriptor, so a class descriptor is accepted here too,
     * whatever the field name suggests.
     */
    public final ClassOrPackageFragmentDescriptor packageFragment;

    public ResolverContextSupplier(LazyJavaResolverContext context, ClassOrPackageFragmentDescriptor packageFragment) {
        this.context = context;
        this.packageFragment = packageFragment;
    }

    @Override
    public Object invoke() {
        return ContextKt.a(context, packageFragment);
    }
}
