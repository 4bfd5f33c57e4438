/*
 * Registers a fixed instance in the Koin registry as a scoped definition under the
 * NavBackStackEntry type and each secondary type. The single ScopedInstanceFactory is saved once
 * per key, so resolving any of those types returns the same stored instance.
 */
package com.galrebex.root.tabs.map.ui

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

private class NavBackStackEntryRegistration<T : Any>(
    val scope: Scope,
    val instance: T,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean,
) : () -> Unit {
    /**
     * Nothing is registered at construction; the registry changes only when the object is invoked,
     * and each call saves the mappings again.
     */
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition<T>(
            scopeQualifier = scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = InstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // For example, two secondary types give three saveMapping calls, all pointing at the same
        // factory.
        registry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory = factory
        )
        // The same factory also answers for every secondary type
        definition.secondaryTypes.forEach { type ->
            registry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory = factory
            )
        }
    }
}
