/*
 * Registers an existing LifecycleCoroutineScope object in a Koin scope each time it is invoked. It
 * builds a scoped BeanDefinition whose lambda just returns the held instance and wraps it in a
 * single ScopedInstanceFactory. It saves that factory under the primary type key and then under
 * every secondary type key, all using the given qualifier and the scope's qualifier.
 */
package com.galrebex.vallevel.ui

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
public class DetailLifecycleScopeDefinition(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    public override operator fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
            scopeQualifier = scope.scopeQualifier,
        )
        // One factory is shared across all keys, so a lookup by any registered type reaches the
        // same scoped factory and the same object.
        val factory = ScopedInstanceFactory(definition)
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(LifecycleCoroutineScope::class, qualifier, scope.scopeQualifier),
            factory = factory,
        )
        // The same factory is also registered under every secondary type.
        for (secondaryType in definition.secondaryTypes) {
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(secondaryType, qualifier, scope.scopeQualifier),
                factory = factory,
            )
        }
    }
}
