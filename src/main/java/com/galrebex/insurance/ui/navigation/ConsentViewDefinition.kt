/*
 * Binds a ready-made object into Koin as a scoped ConsentViewDestination under the current scope's
 * qualifier. invoke wraps ConsentViewInstance in a BeanDefinition, builds one
 * ScopedInstanceFactory, and saves it under the primary key and under every secondary type key.
 */
package com.galrebex.insurance.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.insurance.ConsentViewDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

internal class ConsentViewDefinition(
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
            primaryType = ConsentViewDestination::class,
            qualifier = qualifier,
            definition = ConsentViewInstance(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // All keys share this one factory, so resolving a secondary type yields the same scoped
        // object as resolving the primary type.
        val factory = ScopedInstanceFactory(beanDefinition)
        registry.saveMapping(
            allowOverride,
            indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory,
        )
        // With an empty secondaryTypes list nothing runs here and only the primary key exists;
        // allowOverride applies to every mapping alike.
        beanDefinition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory,
            )
        }
    }
}
