/*
 * Registers a given object in Koin as a scoped LifecycleCoroutineScope for the current scope
 * qualifier. invoke builds a BeanDefinition around LifecycleScopeInstance, creates one
 * ScopedInstanceFactory, and maps it under the primary type key and then under each secondary type
 * key.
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

internal class LifecycleScopeDefinition(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : Function0<Unit> {

    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleScopeInstance(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // A single factory backs every key, so primary and secondary lookups in this scope return
        // one shared object.
        val factory = ScopedInstanceFactory(beanDefinition)
        registry.saveMapping(
            allowOverride,
            indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory,
        )
        // Secondary keys use the same qualifier and scope qualifier as the primary key; an empty
        // list leaves only the primary mapping.
        beanDefinition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory,
            )
        }
    }
}
