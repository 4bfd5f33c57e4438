/*
 * Registers a given NavBackStackEntry in Koin for the current scope's qualifier. invoke reads the
 * registry from the scope's Koin and builds a Scoped bean definition whose lambda returns the
 * stored entry. It then saves one ScopedInstanceFactory under keys for NavBackStackEntry and for
 * each secondary type.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val registry: InstanceRegistry = scope.getKoin().instanceRegistry
        val kClass = NavBackStackEntry::class
        // Keys use the scope qualifier, not the scope id, so the mapping covers every scope
        // created with that qualifier.
        val scopeQualifier = scope.scopeQualifier
        val factory = ScopedInstanceFactory(
            BeanDefinition(
                scopeQualifier = scopeQualifier,
                primaryType = kClass,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        )
        // Register under the primary type, then under every secondary type
        registry.saveMapping(allowOverride, indexKey(kClass, qualifier, scopeQualifier), factory)
        // allowOverride is passed to each call, so the registry decides for every key whether an
        // existing mapping may be replaced.
        secondaryTypes.forEach { clazz -> registry.saveMapping(allowOverride, indexKey(clazz, qualifier, scopeQualifier), factory) }
    }

}
