/*
 * When invoked, stores a captured object in Koin as a Scoped BeanDefinition with
 * LifecycleCoroutineScope as its primary type, whatever class the object has. Its
 * ScopedInstanceFactory goes to i on scope.q().f() with allowOverride. It is passed first under a
 * key from a over c, d and e, then once for each element of f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the captured instance as a scoped definition under its primary and secondary types.
private class LifecycleScopeRegistration(val scope: Scope, val instance: Any, val qualifier: Qualifier?, val secondaryTypes: List<KClass<*>>, val allowOverride: Boolean) : () -> Unit {
    override fun invoke() {
        val _registry = scope.q().f()
        val _defPrimary = BeanDefinition(
            scopeQualifier = scope.p(),
            qualifier = qualifier,
            definition = InstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
            primaryType = LifecycleCoroutineScope::class
        )
        // One factory object serves every key below, so all lookups share it.
        val _factoryPrimary = ScopedInstanceFactory(_defPrimary)
        _registry.i(allowOverride, a(_defPrimary.c(), _defPrimary.d(), _defPrimary.e()), _factoryPrimary)
        _defPrimary.f().forEach { secType ->
            _registry.i(allowOverride, a(secType, _defPrimary.d(), _defPrimary.e()), _factoryPrimary)
        }

    }
}
