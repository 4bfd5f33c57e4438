package com.galrebex.settings.legal.ui

import qualifier.Qualifier

import androidx.lifecycle.LifecycleCoroutineScope

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

import kotlin.reflect.KClass

/**
 * Declares [instance] as a scoped [LifecycleCoroutineScope] in [scope], mapped under its
 * primary type and under every secondary type.
 */
internal class LifecycleScopeDefinition(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    /**
     * Only this call registers anything. The constructor just stores the arguments.
     */
    override fun invoke() {
        registerDefinition()
    }

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private fun registerDefinition() {
        val registry = scope.getKoin().instanceRegistry
        // The primary type is fixed to LifecycleCoroutineScope whatever the actual instance is.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleScopeInstanceProvider(instance),
            secondaryTypes = secondaryTypes,
            kind = Kind.Scoped
        )
        // Every key below maps to this factory, so all mapped types yield one shared instance.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // Keys differ only by type. Qualifier and scope qualifier match the primary key's.
        definition.secondaryTypes.forEach {
            registry.saveMapping(allowOverride, indexKey(it, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
