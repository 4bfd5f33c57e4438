/*
 * Invoking it registers the captured object as a Koin Scoped BeanDefinition typed as
 * NavBackStackEntry, whatever class the object really has. The ScopedInstanceFactory built from it
 * is handed to i on scope.q().f() along with allowOverride. It goes under a key made by a from c,
 * d and e, and under one more key for each element of f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the captured instance as a scoped definition under its primary and secondary types.
private class NavBackStackEntryRegistration(val scope: Scope, val instance: Any, val qualifier: Qualifier?, val secondaryTypes: List<KClass<*>>, val allowOverride: Boolean) : () -> Unit {
    override fun invoke() {
        val _registry = scope.q().f()
        val _defPrimary = BeanDefinition(
            scopeQualifier = scope.p(),
            qualifier = qualifier,
            definition = InstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
            primaryType = NavBackStackEntry::class
        )
        // A single factory instance backs all of these keys.
        val _factoryPrimary = ScopedInstanceFactory(_defPrimary)
        _registry.i(allowOverride, a(_defPrimary.c(), _defPrimary.d(), _defPrimary.e()), _factoryPrimary)
        _defPrimary.f().forEach { secType ->
            _registry.i(allowOverride, a(secType, _defPrimary.d(), _defPrimary.e()), _factoryPrimary)
        }

    }
}
