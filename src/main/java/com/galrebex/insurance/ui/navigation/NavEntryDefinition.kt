/*
 * Puts an existing object into Koin as a scoped NavBackStackEntry binding for the current scope's
 * qualifier. invoke wraps NavEntryInstance in a BeanDefinition, creates one ScopedInstanceFactory,
 * and saves it under the primary key and each secondary type key.
 */
package com.galrebex.insurance.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

internal class NavEntryDefinition(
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
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = NavEntryInstance(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // Sharing one factory across all keys means a secondary type resolves to the very object
        // bound as NavBackStackEntry.
        val factory = ScopedInstanceFactory(beanDefinition)
        registry.saveMapping(
            allowOverride,
            indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory,
        )
        // allowOverride governs each of these saves as well as the primary one; with no secondary
        // types, only the primary key is registered.
        beanDefinition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory,
            )
        }
    }
}
