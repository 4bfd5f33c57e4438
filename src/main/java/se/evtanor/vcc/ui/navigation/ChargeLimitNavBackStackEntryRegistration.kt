/*
 * Registers one fixed instance in the owning Koin scope under NavBackStackEntry, with an optional
 * qualifier and extra types. Calling the object builds a scoped BeanDefinition whose factory
 * lambda just returns the instance. It wraps that definition in one ScopedInstanceFactory and
 * saves the factory under the primary-type key and under each secondary-type key.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

class ChargeLimitNavBackStackEntryRegistration(
    private val scope: Scope,
    val instance: Any?,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition =
            BeanDefinition(
                scope.scopeQualifier,
                NavBackStackEntry::class,
                qualifier,
                { instance },
                Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )

        val factory = ScopedInstanceFactory(definition)
        // Every key pairs a type with the qualifier and scope qualifier, and allowOverride decides
        // whether a key already present may be replaced.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        definition.secondaryTypes.forEach {
            registry.saveMapping(allowOverride, indexKey(it, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
