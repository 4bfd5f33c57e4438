/*
 * Registers one captured object in the Koin instance registry under the LifecycleCoroutineScope
 * type, tied to the given scope's qualifier, so lookups by that type or by any listed secondary
 * type reach it. Each invoke reads the registry, builds a scoped bean definition, wraps it in one
 * ScopedInstanceFactory and saves that factory under every key. allowOverride is forwarded
 * unchanged to each save.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
private class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    // Registers the instance as a scoped definition for its primary and secondary types.
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The definition lambda ignores scope and parameters and yields the captured instance.
        val definition = BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = LifecycleCoroutineScope::class,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // With an empty secondaryTypes list only the primary mapping above is written.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
