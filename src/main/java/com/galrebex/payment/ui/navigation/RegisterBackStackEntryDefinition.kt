/*
 * Registers an object that already exists into a Koin scope at runtime, with NavBackStackEntry as
 * its primary type. Invoking it builds a scoped BeanDefinition whose definition function returns
 * that object, wraps it in one ScopedInstanceFactory and saves that factory in the Koin instance
 * registry. Each key joins type, qualifier and the scope's qualifier.
 */
package com.galrebex.payment.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class RegisterBackStackEntryDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) {
    /**
     * Shares its primary type with RegisterScreenBackStackEntryDefinition, so both claim one key
     * when scope and qualifier match.
     */
    operator fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = BottomSheetBackStackEntryProvider(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        val factory = ScopedInstanceFactory(definition)
        // The primary key is saved before any secondary one, so if a later save throws, earlier
        // mappings stay in place.
        registry.saveMapping(
            allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier,
            ),
            factory,
        )
        // Repeated once per entry of definition.secondaryTypes with the same allowOverride value; an empty
        // list adds only the primary key.
        definition.secondaryTypes.forEach { registry.saveMapping(allowOverride, indexKey(it, definition.qualifier, definition.scopeQualifier), factory) }
    }
}
