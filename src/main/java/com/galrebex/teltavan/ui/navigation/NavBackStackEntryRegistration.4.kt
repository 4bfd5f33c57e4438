package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavBackStackEntry
import app.koin.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers the given instance as a scoped NavBackStackEntry definition, also keyed under each
 * secondary type. Nothing is registered until invoke runs.
 */
internal class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : Function0<Unit> {
    override fun invoke() {
        registerDefinition()
    }

    private fun registerDefinition() {
        val instanceRegistry: InstanceRegistry = scope.q().f()

        // The instance is typed Any but is resolved as NavBackStackEntry, so callers must pass a
        // NavBackStackEntry.
        val definition = BeanDefinition<NavBackStackEntry>(
            scopeQualifier = scope.p(),
            kind = Kind.Scoped,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = InstanceDefinitionLambda(instance),
            secondaryTypes = secondaryTypes
        )

        // A single factory backs every key, so all keys resolve the same instance. allowOverride
        // decides whether an existing mapping with the same key may be replaced.
        val factory = ScopedInstanceFactory(definition)
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory = factory
        )

        // The same factory is also reachable under each secondary type.
        definition.secondaryTypes.forEach { kclass ->
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(kclass, definition.qualifier, definition.scopeQualifier),
                factory = factory
            )
        }
    }
}
