/*
 * Returns a deferred action, and nothing is built until the returned lambda is invoked. Each
 * invocation makes a fresh Kind.Scoped BeanDefinition whose provider is InstanceProvider, so it
 * yields the captured instance as is, including null. One ScopedInstanceFactory wraps that
 * definition and is handed to every InstanceRegistry.i call: first with the key from
 * definition.c(), then once per class in definition.f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers the given instance as a scoped LifecycleCoroutineScope definition, also under each of its secondary types.
fun LifecycleCoroutineScopeDefinition(
    scope: Scope,
    instance: Any?,
    qualifier: Qualifier?,
    secondaryTypes: List<KClass<*>>,
    allowOverride: Boolean
): () -> Unit = {
    val registry = scope.q().f()
    val definition = BeanDefinition(scope.p(), LifecycleCoroutineScope::class, qualifier, InstanceProvider(instance), Kind.Scoped, secondaryTypes)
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
        // Each class is paired with the same definition.d() and definition.e() values and the same
        // factory object, so every key built here shares one factory. With an empty list, only the
        // call above the loop runs.
        InstanceRegistry.i(registry, allowOverride, org.koin.core.definition.a_2.a(kclass, definition.d(), definition.e()), factory, false, 8, null)
    }
}
