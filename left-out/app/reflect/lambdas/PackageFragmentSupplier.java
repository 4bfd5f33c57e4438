/*
 * Defers the static LazyJavaPackageFragmentProvider.d for one provider and JavaPackage pair,
 * exposing it as a no-argument Kotlin function.
 */
package app.reflect.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;

public class PackageFragmentSupplier implements Function0 {
    public final LazyJavaPackageFragmentProvider provider;
    public final JavaPackage javaPackage;

    public PackageFragmentSupplier(LazyJavaPackageFragmentProvider provider, JavaPackage javaPackage) {
        this.provider = provider;
        this.javaPackage = javaPackage;
    }

    @Override
    public Object invoke() {
        // No result is stored in this object, so each call forwards the same final pair again.
        return LazyJavaPackageFragmentProvider.d(provider, javaPackage);
    }
}
