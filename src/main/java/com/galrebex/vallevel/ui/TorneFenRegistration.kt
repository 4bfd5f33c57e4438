/*
 * Registers a provided object as TorneFenDestination within one Koin scope by writing to the
 * instance registry directly. Invoking it creates a scoped definition, wraps it in a
 * ScopedInstanceFactory and maps that factory first under the primary type and then under each
 * secondary type. A null qualifier is passed through unchanged into every key.
 */
package com.galrebex.vallevel.ui

import com.galrebex.navigation.destinations.vallevel.TorneFenDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class TorneFenRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // Scoped definition for TorneFenDestination whose lambda ignores its scope and
        // parameters and always returns the one captured instance.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = TorneFenDestination::class,
            qualifier = qualifier,
            definition = { _: org.koin.core.parameter.ParametersHolder -> instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // When allowOverride is false, Koin throws on a key that is already mapped rather than
        // replacing it.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // If a secondary key is rejected, the mappings saved before it stay in the registry.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(type, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
