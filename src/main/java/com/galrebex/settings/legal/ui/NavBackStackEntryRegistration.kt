/*
 * Makes one captured object resolvable as NavBackStackEntry inside Koin scopes with the given
 * scope's qualifier, and also under each listed secondary type. Each invoke builds a scoped bean
 * definition, wraps it in a single ScopedInstanceFactory and saves that factory under every key,
 * so all keys lead to the same factory. allowOverride is passed to every save.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.qualifier.Qualifier
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
private class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    // Registers the instance as a scoped definition for its primary and secondary types.
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
        // One factory is shared by all keys, so each type yields the same object.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // Keys differ only in type; qualifier and scope qualifier match the primary key's.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
