package com.galrebex.vallevel.ui

import com.galrebex.navigation.destinations.vallevel.DorviRixDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers the given instance in this scope's Koin registry as a scoped definition. It is keyed
 * by DorviRixDestination, the optional qualifier and the scope qualifier.
 */
class BottomSheetDorviRixRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The definition lambda returns the captured instance, so every lookup yields that same
        // object rather than a new one.
        val definition = BeanDefinition<Any>(
            scope.scopeQualifier,
            DorviRixDestination::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        // Registered under the primary type and under every secondary type
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // The same factory is stored under each secondary type. An empty list leaves only the
        // primary key.
        definition.secondaryTypes.forEach { type ->
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
