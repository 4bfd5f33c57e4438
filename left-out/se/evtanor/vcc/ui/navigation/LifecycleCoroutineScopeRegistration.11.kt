/*
 * Wraps one instance in a scoped Koin bean definition whose primary type is
 * LifecycleCoroutineScope, then saves a single factory for it under several index keys: first the
 * key built from definition.c(), then one key for each element of definition.f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

// Registers the instance as a scoped definition under its primary and secondary types.
class LifecycleCoroutineScopeRegistration (
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
): Function0<Unit> {
    override operator fun invoke() {
        val registry = scope.q().f()
        // The type is fixed here, whatever class instance really has, and
        // LifecycleCoroutineScopeProvider hands that same instance back on every call.
        val definition = BeanDefinition(
            scope.p(),
            LifecycleCoroutineScope::class,
            qualifier,
            LifecycleCoroutineScopeProvider(instance),
            Kind.Scoped,
            secondaryTypes,
        )
        val instanceFactory = ScopedInstanceFactory(definition)
        // One factory object backs every saved key, so each lookup path reaches the same instance.
        registry.saveMapping(allowOverride, indexKey(definition.c(), definition.d(), definition.e()), instanceFactory)
        for (type in definition.f()) {
            registry.saveMapping(allowOverride, indexKey(type, definition.d(), definition.e()), instanceFactory)
        }
    }
}
