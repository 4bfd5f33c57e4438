/*
 * Makes a given object resolvable in a Koin scope as NavBackStackEntry and as each listed
 * secondary type. Calling the object builds a scoped BeanDefinition whose definition lambda always
 * returns the captured instance, wraps it in one ScopedInstanceFactory, and saves that factory
 * under each resulting index key.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class NavEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override fun invoke() = register()

    private fun register() {
        val registry = scope._koin.instanceRegistry
        val classType = NavBackStackEntry::class
        // The scope qualifier becomes the receiver here, so it is both the definition's
        // scopeQualifier and the third part of each index key.
        val def: BeanDefinition<Any> = scope.scopeQualifier.run {
            BeanDefinition(
                scopeQualifier = this,
                primaryType = classType,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        }

        val factory = org.koin.core.instance.ScopedInstanceFactory(def)

        // Each key combines type, qualifier and scope qualifier, so two secondary types give three
        // mappings to the same factory; overrides follow allowOverride.
        registry.saveMapping(allowOverride, indexKey(def.primaryType, def.qualifier, def.scopeQualifier), factory)
        def.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(allowOverride, indexKey(secondaryType, def.qualifier, def.scopeQualifier), factory)
        }
    }
}
