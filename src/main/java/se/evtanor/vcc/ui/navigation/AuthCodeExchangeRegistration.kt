/*
 * When invoked, puts a captured object into the Koin instance registry as a Scoped definition with
 * AuthCodeExchangeDestination as its primary type, whatever its runtime class. Each key combines a
 * type with qualifier and this scope's scopeQualifier. The same type under another qualifier
 * therefore gets its own key.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.signin.AuthCodeExchangeDestination
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the captured instance as a scoped definition under its primary and secondary types.
private class AuthCodeExchangeRegistration(val scope: Scope, val instance: Any, val qualifier: Qualifier?, val secondaryTypes: List<KClass<*>>, val allowOverride: Boolean) : () -> Unit {
    override fun invoke() {
        val _registry = scope.getKoin().instanceRegistry
        val _defPrimary = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            qualifier = qualifier,
            definition = InstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
            primaryType = AuthCodeExchangeDestination::class
        )
        val _factoryPrimary = ScopedInstanceFactory(_defPrimary)
        // allowOverride goes straight to saveMapping, which decides what happens when this key is
        // already mapped.
        _registry.saveMapping(allowOverride, indexKey(_defPrimary.primaryType, _defPrimary.qualifier, _defPrimary.scopeQualifier), _factoryPrimary)
        // Every secondary type maps to the same factory; an empty list leaves only the primary key
        // saved.
        _defPrimary.secondaryTypes.forEach { secType ->
            _registry.saveMapping(allowOverride, indexKey(secType, _defPrimary.qualifier, _defPrimary.scopeQualifier), _factoryPrimary)
        }

    }
}
