/*
 * Registers a prebuilt PelroToDetailsDestination with Koin as a scoped definition keyed to the
 * given scope's qualifier. Invoking the object does the registration. The definition uses an
 * InstanceProvider callback, so every resolution returns this same instance. It goes into one
 * ScopedInstanceFactory, which is saved under the primary type key and under one key per secondary
 * type.
 */
package com.galrebex.insurance.ui.navigation

import com.galrebex.navigation.destinations.insurance.PelroToDetailsDestination
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

private class PelroToDetailsRegistration(
    private val scope: Scope,
    private val instance: PelroToDetailsDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        register()
    }

    @OptIn(KoinInternalApi::class)
    private fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier
        // Kind.Scoped together with the scope's qualifier ties this definition to scopes of that
        // qualifier.
        val definition =
            BeanDefinition(
                scopeQualifier,
                PelroToDetailsDestination::class,
                qualifier,
                InstanceProvider(instance),
                Kind.Scoped,
                secondaryTypes,
            )
        val factory = ScopedInstanceFactory(definition)
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier,
            ),
            factory,
        )
        // An empty secondaryTypes list leaves only the primary-type mapping; otherwise each extra
        // key points at the same factory.
        definition.secondaryTypes.forEach { kc ->
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(
                    kc,
                    definition.qualifier,
                    definition.scopeQualifier,
                ),
                factory,
            )
        }
    }
}
