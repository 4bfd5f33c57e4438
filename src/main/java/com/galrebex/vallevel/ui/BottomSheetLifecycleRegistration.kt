/*
 * Registers an existing object in a Koin scope under LifecycleCoroutineScope, the optional
 * qualifier and the scope's qualifier. When invoked, it wraps the object in a scoped definition
 * whose factory lambda returns it unchanged, then maps one shared factory from every key.
 */
package com.galrebex.vallevel.ui

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class BottomSheetLifecycleRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    /**
     * Each call writes the mappings again, and allowOverride is passed to the registry for every
     * key, deciding whether an existing mapping may be replaced.
     */
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition<Any>(
            scope.scopeQualifier,
            LifecycleCoroutineScope::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes,
        )
        // One factory serves all keys.
        val factory = ScopedInstanceFactory(definition)
        // Registered under the primary type and under every secondary type
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        definition.secondaryTypes.forEach { type ->
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
