/*
 * Registers a fixed instance as a Koin scoped bean keyed on CommunicationSettingsDestination.
 * Calling the lambda builds a BeanDefinition around CommunicationSettingsDefinition, wraps it in
 * one ScopedInstanceFactory and saves that factory in the Koin instance registry. It is saved
 * under one key for the primary type and one key for each secondary type.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.legal.CommunicationSettingsDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

public class CommunicationSettingsRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : (() -> Unit) {
    public override fun invoke() {
        doRegister()
    }

    private fun doRegister() {
        val scope: Scope = scope
        val q = scope.getKoin()
        // The scope qualifier is copied from the captured scope, so lookups find this bean only in
        // scopes with that qualifier.
        val definition: BeanDefinition<Any?> =
            BeanDefinition<Any?>(
                scopeQualifier = scope.scopeQualifier,
                primaryType = CommunicationSettingsDestination::class,
                qualifier = qualifier,
                definition = CommunicationSettingsDefinition(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        // One factory instance backs every key saved below.
        val instanceFactory: ScopedInstanceFactory<Any?> =
            ScopedInstanceFactory(definition)
        // For example, a non-null qualifier with one secondary type gives two keys, each made of a
        // type, that qualifier and the scope qualifier. Both are saved with the same
        // allowOverride.
        q.instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier,
            ),
            instanceFactory,
        )
        // The same factory also answers for every secondary type.
        for (secondaryType: KClass<*> in definition.secondaryTypes) {
            // With an empty secondaryTypes list this loop is skipped, and only the destination key
            // is saved.
            q.instanceRegistry.saveMapping(
                allowOverride,
                indexKey(
                    secondaryType,
                    definition.qualifier,
                    definition.scopeQualifier,
                ),
                instanceFactory,
            )
        }
    }
}
