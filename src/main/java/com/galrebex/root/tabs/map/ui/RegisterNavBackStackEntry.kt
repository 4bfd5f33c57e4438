/*
 * Puts an existing NavBackStackEntry object into a Koin scope, saving the mappings directly in the
 * instance registry rather than via a module. A scoped bean definition built on InstanceProvider2
 * backs a single ScopedInstanceFactory. That factory is stored under the primary type key first
 * and then under a key for each secondary type.
 */
package com.galrebex.root.tabs.map.ui

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Declares [instance] in [scope] as a scoped [NavBackStackEntry], also under its secondary types.
 */
class RegisterNavBackStackEntry(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke(): Unit {
        val registry = scope.getKoin().instanceRegistry
        // Every key includes this scope qualifier, so only lookups from scopes with the same
        // qualifier match these mappings.
        val scopeQualifier = scope.scopeQualifier
        val kind = Kind.Scoped
        val definition: BeanDefinition<Any> =
            BeanDefinition(
                scopeQualifier = scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = InstanceProvider2(instance),
                kind = kind,
                secondaryTypes = secondaryTypes,
            )
        // All keys share this factory; an empty secondaryTypes list leaves just the primary
        // mapping.
        val factory = ScopedInstanceFactory(definition)

        // Declare primary type
        registry.saveMapping(
            allowOverride = allowOverride,
            mapping = org.koin.core.definition.indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory = factory,
        )

        // Declare secondary types
        definition
            .secondaryTypes
            .forEach { secondaryType ->
                registry.saveMapping(
                    allowOverride,
                    org.koin.core.definition.indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                    factory,
                )
            }
    }
}
