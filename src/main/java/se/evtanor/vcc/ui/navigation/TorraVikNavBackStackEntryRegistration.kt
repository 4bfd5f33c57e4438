/*
 * Adds a given object to the Koin scope's registry as the NavBackStackEntry definition for that
 * scope's qualifier and the optional qualifier. Invoking builds the scoped definition around a
 * lambda returning the object and creates one ScopedInstanceFactory. It saves that factory first
 * under the primary type, then under each secondary type.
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

class TorraVikNavBackStackEntryRegistration(
    private val scope: Scope,
    val instance: kotlin.Any?,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean
) : () -> kotlin.Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(scope.scopeQualifier, NavBackStackEntry::class, qualifier, {
            instance
        }, Kind.Scoped, secondaryTypes = secondaryTypes)


        val factory = ScopedInstanceFactory(definition)
        // allowOverride tells saveMapping whether a key already mapped may be overwritten.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType,definition.qualifier,definition.scopeQualifier), factory)

        definition.secondaryTypes.forEach {
            registry.saveMapping(allowOverride,  indexKey(it, definition.qualifier,definition.scopeQualifier),factory)
        }
    }
}
