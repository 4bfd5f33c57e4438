/*
 * Registers an already built object into a Koin scope at runtime when invoked. It builds a
 * BeanDefinition whose provider hands back the stored instance and wraps that definition in a
 * ScopedInstanceFactory. The factory is then saved in the Koin instance registry under one index
 * key for each type.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.qualifier.Qualifier

import com.galrebex.navigation.destinations.profile.EditPrivacySettingsDestination

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

import kotlin.reflect.KClass

/**
 * Declares [instance] as a scoped [EditPrivacySettingsDestination] in [scope], mapped under its
 * primary type and under every secondary type.
 */
internal class EditPrivacyDestinationDefinition(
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
        // Taking scopeQualifier from the given scope puts it into every key, so lookups match only
        // scopes with that same scope qualifier.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = EditPrivacySettingsDestination::class,
            qualifier = qualifier,
            definition = EditPrivacyInstanceProvider(instance),
            secondaryTypes = secondaryTypes,
            kind = Kind.Scoped
        )
        val factory = ScopedInstanceFactory(definition)
        // When allowOverride is false, Koin rejects a key that is already mapped instead of
        // replacing it.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // Every secondary key points to the same factory object, so each type resolves to one
        // shared scoped instance within a scope.
        definition.secondaryTypes.forEach {
            registry.saveMapping(allowOverride, indexKey(it, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
