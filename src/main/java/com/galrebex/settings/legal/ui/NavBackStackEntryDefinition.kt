/*
 * Registers a provided NavBackStackEntry as a scoped Koin definition bound to the scope's
 * qualifier. The mapping exists only after invoke runs: it creates the BeanDefinition and one
 * factory shared by all keys, and writes the primary key before the secondary keys.
 */
package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class NavBackStackEntryDefinition(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {

    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
        // The factory holds instances per scope, and since the lambda returns the captured object,
        // every scope that resolves NavBackStackEntry through it receives that same object.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)

        for (secondaryType in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
