/*
 * Registers a given NavBackStackEntry as a Koin Scoped definition whose
 * NavBackStackEntryFallbackInstanceLambda returns that same entry on every lookup. register reads
 * the Koin instance registry and scope qualifier from scope, then builds one BeanDefinition and
 * one ScopedInstanceFactory. It saves that factory under an index key for the primary type and one
 * per secondary type, so resolving any of them yields the same entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.BeanDefinitionKt
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class NavBackStackEntryFallbackDefinition(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override fun invoke(): Unit {
        register()
    }

    // Registers the instance as a scoped definition under its primary and secondary types.
    fun register(): Unit {
        val _context: InstanceRegistry = scope.getKoin().instanceRegistry
        val scopeQualifier: Qualifier = scope.scopeQualifier
        val _definition: BeanDefinition<NavBackStackEntry> =
            org.koin.core.definition.BeanDefinition<NavBackStackEntry>(
                scopeQualifier,
                NavBackStackEntry::class,
                qualifier,
                NavBackStackEntryFallbackInstanceLambda(instance),
                org.koin.core.definition.Kind.Scoped,
                secondaryTypes,
            )
        val _factory: ScopedInstanceFactory<NavBackStackEntry> =
            org.koin.core.instance.ScopedInstanceFactory<NavBackStackEntry>(_definition)
        val mapping: KClass<*> = _definition.primaryType
        // The key joins type, qualifier and scope qualifier; allowOverride decides whether a
        // factory already stored under that key may be replaced.
        _context.saveMapping(allowOverride, org.koin.core.definition.indexKey(mapping, _definition.qualifier, _definition.scopeQualifier), _factory)
        val mappings: List<KClass<*>> = _definition.secondaryTypes
        // An empty list leaves the primary key only.
        for (element in mappings) {
            _context.saveMapping(allowOverride, org.koin.core.definition.indexKey(element, _definition.qualifier, _definition.scopeQualifier), _factory)
        }
    }
}
