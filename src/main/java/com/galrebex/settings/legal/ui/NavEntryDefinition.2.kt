package com.galrebex.settings.legal.ui

import qualifier.Qualifier

import navigation.NavBackStackEntry

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

import kotlin.reflect.KClass

/**
 * Declares [instance] as a scoped [NavBackStackEntry] in [scope], mapped under its
 * primary type and under every secondary type.
 */
internal class NavEntryDefinition(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    /**
     * Registration is deferred until invocation.
     */
    override fun invoke() {
        registerDefinition()
    }

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private fun registerDefinition() {
        val registry = scope.getKoin().instanceRegistry
        // Binding to the scope's qualifier limits this entry to scopes created with that
        // qualifier.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = NavEntryInstanceProvider(instance),
            secondaryTypes = secondaryTypes,
            kind = Kind.Scoped
        )
        // Sharing one factory keeps a single instance behind every mapped type.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // [allowOverride] applies to each key separately. Three secondary types add three more
        // mappings.
        definition.secondaryTypes.forEach {
            registry.saveMapping(allowOverride, indexKey(it, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
