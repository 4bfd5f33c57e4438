/*
 * Registers an existing LifecycleCoroutineScope into a running Koin scope at runtime rather than
 * through a module. Invoking it builds a scoped BeanDefinition around
 * ProvideLifecycleCoroutineScope, wraps it in one ScopedInstanceFactory, and maps that factory in
 * the Koin instance registry under the primary type and then each secondary type.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Registers the definition in [scope]'s registry (scoped kind). */
class RegisterLifecycleCoroutineScope(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // scopeQualifier is taken from the target scope, so the definition is keyed to that
        // scope's qualifier rather than to the root.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = ProvideLifecycleCoroutineScope(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        // The key combines type, qualifier and this scope's scopeQualifier; if allowOverride is
        // false and the key is already mapped, saveMapping fails instead of replacing it.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // The same factory is also mapped under every secondary type.
        for (kc in definition.secondaryTypes) {
            // An empty secondaryTypes list leaves only the primary-type mapping above.
            registry.saveMapping(allowOverride, indexKey(kc, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
