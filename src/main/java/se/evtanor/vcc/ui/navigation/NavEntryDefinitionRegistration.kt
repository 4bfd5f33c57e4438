/*
 * When invoked, registers a fixed back stack entry as a scoped Koin definition. It builds a
 * definition keyed by the scope's qualifier, whose provider returns the stored entry. It wraps
 * that definition in one factory and saves the factory under the primary type and under every
 * secondary type, so each of these types resolves to the same instance.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
class NavEntryDefinitionRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry: InstanceRegistry = scope.getKoin().instanceRegistry
        // Keys use the scope qualifier and not the scope id, so the mapping applies to every scope
        // created with this qualifier.
        val scopeQualifier: org.koin.core.qualifier.Qualifier = scope.scopeQualifier
        val definition: BeanDefinition<NavBackStackEntry> = BeanDefinition(
            scopeQualifier = scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = NavEntryInstanceProvider(instance),
            kind = org.koin.core.definition.Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        val factory: ScopedInstanceFactory<NavBackStackEntry> = ScopedInstanceFactory(definition)
        // allowOverride decides whether an existing mapping under the same key may be replaced.
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // With an empty secondaryTypes list, only the primary type mapping exists.
        for (type in definition.secondaryTypes) {
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
