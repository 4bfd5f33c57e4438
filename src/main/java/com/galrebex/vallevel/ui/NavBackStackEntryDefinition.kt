/*
 * When invoked, adds a ready-made NavBackStackEntry to the Koin registry of the given scope as a
 * scoped definition. The definition lambda ignores its parameters and returns the held entry. One
 * ScopedInstanceFactory is stored under a key built from NavBackStackEntry, the qualifier and the
 * scope's qualifier, and again under a key for each secondary type.
 */
package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class NavBackStackEntryDefinition(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    public override operator fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
            scopeQualifier = scope.scopeQualifier,
        )
        val factory = ScopedInstanceFactory(definition)
        // allowOverride goes unchanged to every saveMapping call, and that call decides what
        // happens if a key is already taken in the registry.
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(NavBackStackEntry::class, qualifier, scope.scopeQualifier),
            factory = factory,
        )
        // The same factory is also registered under every secondary type.
        for (secondaryType in definition.secondaryTypes) {
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(secondaryType, qualifier, scope.scopeQualifier),
                factory = factory,
            )
        }
    }
}
