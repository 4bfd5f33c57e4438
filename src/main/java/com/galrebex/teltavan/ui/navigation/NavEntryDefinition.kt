/*
 * Puts one given object into the Koin-wide registry as a scoped NavBackStackEntry definition. A
 * single ScopedInstanceFactory is stored under the primary key and again under each secondary
 * type; for example, two secondary types yield three keys and one factory.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavBackStackEntry

import org.koin.core.qualifier.Qualifier

import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/** Registers [instance] as a scoped definition of the given scope, under its primary and secondary types. */
internal class NavEntryDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // Because the provider returns instance as is, it must really be a NavBackStackEntry and
        // of every secondary type; otherwise the cast fails at resolution.
        val definition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = NavEntryInstanceProvider(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
        val factory = ScopedInstanceFactory(definition)

        // The key holds the scope qualifier rather than a scope id, so any scope sharing that
        // qualifier resolves this entry; allowOverride false makes a duplicate key throw.
        registry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier
            ),
            factory = factory
        )

        definition.secondaryTypes.forEach { clazz ->
            registry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(
                    clazz,
                    definition.qualifier,
                    definition.scopeQualifier
                ),
                factory = factory
            )
        }
    }
}
