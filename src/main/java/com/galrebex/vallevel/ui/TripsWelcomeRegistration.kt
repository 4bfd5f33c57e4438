/*
 * Registers an existing instance in Koin under the held scope's qualifier: invoke builds a scoped
 * BeanDefinition around it and indexes a single ScopedInstanceFactory under the primary type and
 * each secondary type.
 */
package com.galrebex.vallevel.ui

import com.galrebex.navigation.destinations.vallevel.TripsWelcomeDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Declares the captured instance as a scoped TripsWelcomeDestination definition, also under its secondary types.
internal class TripsWelcomeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier

        // Scope and parameters are ignored, so every resolution through these keys returns this
        // same instance.
        val factoryLambda = TripsWelcomeFactoryLambda(instance)
        val definition = BeanDefinition(
            scopeQualifier,
            TripsWelcomeDestination::class,
            qualifier,
            factoryLambda,
            Kind.Scoped,
            secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        // If allowOverride is false and this type, qualifier and scope qualifier key is already
        // mapped, Koin throws rather than replacing the mapping.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // An empty list leaves only the primary key; otherwise every key points at the same
        // factory.
        definition.secondaryTypes.forEach { secondaryClass ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryClass, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
