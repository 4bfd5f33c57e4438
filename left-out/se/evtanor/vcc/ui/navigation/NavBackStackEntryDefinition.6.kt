/*
 * Produces a lambda that does its work only when invoked, and a new definition is created on each
 * run. The definition is Kind.Scoped with LifecycleCoroutineScope swapped for NavBackStackEntry,
 * and InstanceProvider returns the captured instance on every resolution. A single
 * ScopedInstanceFactory built from it is passed to InstanceRegistry.i under the definition.c() key
 * and then under a key per class in definition.f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers the given instance as a scoped NavBackStackEntry definition, also under each of its secondary types.
fun NavBackStackEntryDefinition(
    scope: Scope,
    instance: Any?,
    qualifier: Qualifier?,
    secondaryTypes: List<KClass<*>>,
    allowOverride: Boolean
): () -> Unit = {
    val registry = scope.q().f()
    val definition = BeanDefinition(scope.p(), NavBackStackEntry::class, qualifier, InstanceProvider(instance), Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(definition)
    InstanceRegistry.i(
        registry,
        allowOverride,
        org.koin.core.definition.a_2.a(definition.c(), definition.d(), definition.e()),
        factory,
        false,
        8,
        null
    )
    for (kclass in definition.f()) {
        // Only the class changes from one iteration to the next: definition.d(), definition.e(),
        // allowOverride and the factory stay fixed. All keys therefore point at one factory, and
        // an empty definition.f() leaves just the first registration.
        InstanceRegistry.i(registry, allowOverride, org.koin.core.definition.a_2.a(kclass, definition.d(), definition.e()), factory, false, 8, null)
    }
}
