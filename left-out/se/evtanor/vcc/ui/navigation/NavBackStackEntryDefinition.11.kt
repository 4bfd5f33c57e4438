/*
 * Builds a Koin Scoped BeanDefinition for one given NavBackStackEntry, with a
 * NavBackStackEntryInstanceLambda that always returns that entry, and feeds it through a single
 * ScopedInstanceFactory. Calling the object as a function runs register. register reads an
 * InstanceRegistry and a Qualifier from scope, then calls InstanceRegistry.i with the same factory
 * for the class from c() and for every class in the list from f().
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

class NavBackStackEntryDefinition(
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
        val _context: InstanceRegistry = scope.q().f()
        val scopeQualifier: Qualifier = scope.p()
        // The optional qualifier may be null and is passed through as is.
        val _definition: BeanDefinition<NavBackStackEntry> =
            org.koin.core.definition.BeanDefinition<NavBackStackEntry>(
                scopeQualifier,
                NavBackStackEntry::class,
                qualifier,
                NavBackStackEntryInstanceLambda(instance),
                org.koin.core.definition.Kind.Scoped,
                secondaryTypes,
            )
        val _factory: ScopedInstanceFactory<NavBackStackEntry> =
            org.koin.core.instance.ScopedInstanceFactory<NavBackStackEntry>(_definition)
        val mapping: KClass<*> = _definition.c()
        org.koin.core.registry.InstanceRegistry.i(_context, allowOverride, BeanDefinitionKt.a(mapping, _definition.d(), _definition.e()), _factory, false, 8, null)
        val mappings: List<KClass<*>> = _definition.f()
        // With an empty list only the one call above is made.
        for (element in mappings) {
            org.koin.core.registry.InstanceRegistry.i(_context, allowOverride, BeanDefinitionKt.a(element, _definition.d(), _definition.e()), _factory, false, 8, null)
        }
    }
}
