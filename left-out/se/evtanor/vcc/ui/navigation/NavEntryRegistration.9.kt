/*
 * Registers an existing NavBackStackEntry into a Koin scope when invoked. It wraps the entry in
 * NavEntryDefinition inside a scoped BeanDefinition, then maps one ScopedInstanceFactory under
 * NavBackStackEntry and each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry

import org.koin.core.qualifier.Qualifier

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope

import kotlin.reflect.KClass

class NavEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        register()
    }

    private fun register() {
        val registry: InstanceRegistry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition<NavBackStackEntry>(
            scopeQualifier = scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = NavEntryDefinition(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // One shared factory means lookups by the primary type or any secondary type return the
        // same entry object.
        val factory = ScopedInstanceFactory(definition)
        // The index key is built from type, qualifier and scope qualifier, so the same type with a
        // different qualifier gets a separate mapping; allowOverride governs replacing an existing
        // key.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // With no secondary types this loop adds nothing.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
