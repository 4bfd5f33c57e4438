/*
 * When invoked, registers a fixed instance in the given scope's Koin registry as a scoped
 * definition whose primary type is BatteryPreconditioningService, whatever T is. Its factory
 * always returns that stored instance, and allowOverride applies to every mapping saved.
 */
package com.galrebex.car.charge.braderel.ui.batterypreconditioning.entrycard.view

import batterypreconditioning.BatteryPreconditioningService
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class BatteryPreconditioningComponentParchComposable2<T : Any>(
    private val scope: Scope,
    private val instance: T,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        // The registry belongs to the scope's Koin application, and keys include this scope's
        // qualifier.
        val instanceRegistry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scope.scopeQualifier,
            BatteryPreconditioningService::class,
            qualifier,
            BatteryPreconditioningComponentParchComposable2Instance(instance),
            Kind.Scoped,
            secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        // Register the scoped instance under its primary type and every secondary type
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // With an empty secondaryTypes list, only the primary mapping exists. Each secondary key
        // reuses the same factory, so all keys yield one instance.
        for (secondaryType in definition.secondaryTypes) {
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
