/*
 * Registers a supplied object into a Koin scope as a LifecycleCoroutineScope when invoked. The
 * definition's provider returns that fixed object, and one ScopedInstanceFactory around it is
 * stored in the Koin instance registry. It is stored under the primary type and again under each
 * secondary type.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.LifecycleCoroutineScope

import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Declares [instance] as a scoped [LifecycleCoroutineScope] in [scope], mapped under its
 * primary type and under every secondary type.
 */
internal class ScopedLifecycleScopeDefinition(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        registerDefinition()
    }

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private fun registerDefinition() {
        val registry = scope.getKoin().instanceRegistry
        // The index key combines type, qualifier and the scope's own scopeQualifier, so the
        // binding is visible only to scopes of that qualifier.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleScopeInstanceProvider(instance),
            secondaryTypes = secondaryTypes,
            kind = Kind.Scoped
        )
        val factory = ScopedInstanceFactory(definition)
        // If allowOverride is false and the key is already taken, Koin refuses the mapping rather
        // than replacing the earlier one.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // Reusing the single factory means every secondary type yields the same cached instance
        // for a given scope.
        definition.secondaryTypes.forEach {
            registry.saveMapping(allowOverride, indexKey(it, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
