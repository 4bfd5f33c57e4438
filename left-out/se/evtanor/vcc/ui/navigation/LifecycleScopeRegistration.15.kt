/*
 * Registers a fixed object as a Scoped LifecycleCoroutineScope bean in a Koin scope. invoke builds
 * a BeanDefinition whose LifecycleScopeDefinition returns that object for any arguments, wraps it
 * in one ScopedInstanceFactory, and hands that same holder to registry.i for the primary key and
 * for one key per element of factory.f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.scope.Scope

/**
 * Registration for LifecycleCoroutineScope instances in scopes.
 */
class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: nF.a_2?,
    private val secondaryTypes: List<kotlin.reflect.KClass<*>>,
    private val allowOverride: Boolean
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.q().f()
        val scopeQualifier = scope.p()

        val factory = org.koin.core.definition.BeanDefinition(
            scopeQualifier,
            LifecycleCoroutineScope::class,
            qualifier,
            LifecycleScopeDefinition(instance),
            org.koin.core.definition.Kind.Scoped,
            secondaryTypes
        )

        val holder = org.koin.core.instance.ScopedInstanceFactory(factory)
        val primaryKey = org.koin.core.definition.a(factory.c(), factory.d(), factory.e())
        // The same allowOverride flag goes with every key registered here.
        registry.i(allowOverride, primaryKey, holder)

        factory.f().forEach { kClass ->
            val key = org.koin.core.definition.a(kClass, factory.d(), factory.e())
            registry.i(allowOverride, key, holder)
        }
    }
}
