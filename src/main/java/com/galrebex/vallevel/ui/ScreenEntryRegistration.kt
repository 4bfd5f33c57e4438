/*
 * Adds a given object to a Koin scope as a scoped definition keyed by NavBackStackEntry, the
 * optional qualifier and the scope qualifier. invoke does the registration: the definition lambda
 * returns the object as is, and one ScopedInstanceFactory is stored under the primary key and
 * under each secondary type.
 */
package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

public class ScreenEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition<Any>(
            scope.scopeQualifier,
            NavBackStackEntry::class,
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
        // Every secondary key gets the same qualifier and scope qualifier, so lookups by any
        // listed type resolve through that one factory.
        definition.secondaryTypes.forEach { type ->
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
