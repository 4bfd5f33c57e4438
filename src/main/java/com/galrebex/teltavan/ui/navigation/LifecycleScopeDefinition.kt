/*
 * Registers one prepared object in the Koin-wide registry as a scoped LifecycleCoroutineScope
 * definition, building the BeanDefinition and factory by hand. The same factory is then saved
 * under each secondary type, so every lookup key yields that object.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope

import org.koin.core.qualifier.Qualifier

import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/** Registers [instance] as a scoped definition of the given scope, under its primary and secondary types. */
internal class LifecycleScopeDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The provider hands back instance without checking it, so it must be a
        // LifecycleCoroutineScope and of each secondary type, or the resolving cast fails.
        val definition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = LifecycleCoroutineScope::class,
                qualifier = qualifier,
                definition = LifecycleScopeInstanceProvider(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
        val factory = ScopedInstanceFactory(definition)

        // indexKey combines type, qualifier and scope qualifier but no scope id, so the mapping
        // serves all scopes of that qualifier; with allowOverride false, an existing key throws.
        registry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier
            ),
            factory = factory
        )

        definition.secondaryTypes.forEach { clazz ->
            registry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(
                    clazz,
                    definition.qualifier,
                    definition.scopeQualifier
                ),
                factory = factory
            )
        }
    }
}
