/*
 * Binds a supplied object to SydeRelDestination in the Koin scope it was given, bypassing module
 * declarations. Registration happens only when invoke is called. A scoped definition is built
 * around the captured instance, and one factory is saved into the Koin instance registry under
 * keys formed from each type, the qualifier and the scope's qualifier.
 */
package com.galrebex.vallevel.ui

import com.galrebex.navigation.destinations.syderel.SydeRelDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class SydeRelRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // Scoped definition for SydeRelDestination whose factory ignores its scope and
        // parameters and always returns the given instance.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = SydeRelDestination::class,
            qualifier = qualifier,
            definition = { _: org.koin.core.parameter.ParametersHolder -> instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // With allowOverride false, Koin refuses a key that is already present instead of
        // replacing it.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // Every secondary key shares the factory, so two secondary types give three registry
        // mappings in total.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(type, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
