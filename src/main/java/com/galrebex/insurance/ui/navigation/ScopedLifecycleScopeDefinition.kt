/*
 * Binds a given object in Koin as a scoped LifecycleCoroutineScope for the current scope
 * qualifier, using ScopedLifecycleScopeInstance as the definition lambda. One
 * ScopedInstanceFactory is built and saved under the primary key and each secondary type key.
 */
package com.galrebex.insurance.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

internal class ScopedLifecycleScopeDefinition(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : Function0<Unit> {

    /**
     * Keys match LifecycleScopeDefinition's for the same qualifier and scope, so running both on
     * one scope makes the second save depend on allowOverride.
     */
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = ScopedLifecycleScopeInstance(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(beanDefinition)
        registry.saveMapping(
            allowOverride,
            indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory,
        )
        // Every secondary key points at the same factory; an empty list leaves the primary key as
        // the only mapping.
        beanDefinition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory,
            )
        }
    }
}
