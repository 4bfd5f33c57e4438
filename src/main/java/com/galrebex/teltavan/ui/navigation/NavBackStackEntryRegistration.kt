package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

// Declares the given instance as a scoped definition, mapped under its primary and secondary types.
/**
 * Hook into Koin to register a new dependency to a scope.
 * This class is invoked to let Koin associate the dependency to the scope.
 * Registers the given instance as a scoped NavBackStackEntry definition, also keyed under each
 * secondary type. Nothing is registered until invoke runs.
 */
internal class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val factory = this.scope.getKoin().instanceRegistry
        // The instance is typed Any but is resolved as NavBackStackEntry, so callers must pass a
        // NavBackStackEntry.
        // Scoped kind and a definition that returns the passed object mean resolution yields that
        // instance.
        val definition = BeanDefinition(
            scopeQualifier = this.scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = this.qualifier,
            definition = NavBackStackEntryDefinition(this.instance),
            kind = Kind.Scoped,
            secondaryTypes = this.secondaryTypes
        )
        // The primary and secondary keys all share this single factory, so every listed type
        // resolves to one instance.
        val instanceFactory = ScopedInstanceFactory(definition)
        val mapping = indexKey(
            definition.primaryType,
            definition.qualifier,
            definition.scopeQualifier
        )
        // The same type, qualifier and scope qualifier give the same key, so a repeat registration
        // collides unless allowOverride is set.
        // allowOverride decides whether a key already in the registry may be replaced.
        factory.saveMapping(this.allowOverride, mapping, instanceFactory)

        // An empty secondaryTypes list leaves the primary mapping as the only one.
        // The same factory is also reachable under each secondary type.
        for (clazz in definition.secondaryTypes) {
            val secondaryMapping = indexKey(
                clazz,
                definition.qualifier,
                definition.scopeQualifier
            )
            factory.saveMapping(this.allowOverride, secondaryMapping, instanceFactory)
        }
    }
}
