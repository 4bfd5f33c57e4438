/*
 * Registers a fixed object as a Scoped NavBackStackEntry bean in a Koin scope. invoke builds a
 * BeanDefinition whose NavEntryInstanceDefinition returns that object for any scope and
 * parameters, then wraps it in a single ScopedInstanceFactory that registry.i receives for the
 * primary key.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope

/**
 * Registration for NavBackStackEntry instances in scopes.
 */
class NavEntryRegistration(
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
            NavBackStackEntry::class,
            qualifier,
            NavEntryInstanceDefinition(instance),
            org.koin.core.definition.Kind.Scoped,
            secondaryTypes
        )

        val holder = org.koin.core.instance.ScopedInstanceFactory(factory)
        val primaryKey = org.koin.core.definition.a(factory.c(), factory.d(), factory.e())
        registry.i(allowOverride, primaryKey, holder)

        // Each element of factory.f() gets its own key but the same holder as the primary key.
        factory.f().forEach { kClass ->
            val key = org.koin.core.definition.a(kClass, factory.d(), factory.e())
            registry.i(allowOverride, key, holder)
        }
    }
}
