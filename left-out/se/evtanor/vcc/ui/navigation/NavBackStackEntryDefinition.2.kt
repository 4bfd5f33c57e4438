/*
 * Registers an existing NavBackStackEntry in Koin's shared instance registry so that scope lookups
 * find it by its own type and by each listed secondary type. Calling the object builds a scoped
 * definition whose factory returns the captured entry. It wraps that definition in one
 * ScopedInstanceFactory and saves the factory under one key per type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope

// Registers the instance as a scoped NavBackStackEntry, also under each secondary type.
@OptIn(KoinInternalApi::class)
class NavBackStackEntryDefinition(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    operator override fun invoke() {
        val beanRegistry: InstanceRegistry =
            scope.getKoin().instanceRegistry
        val beanDefinition: BeanDefinition<NavBackStackEntry> =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = NavBackStackEntryFactory(instance = instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
        // Every key saved below points at this one factory, so a lookup by any of the types
        // reaches the same definition.
        val scopedInstanceFactory: ScopedInstanceFactory<NavBackStackEntry> =
            ScopedInstanceFactory(beanDefinition)
        // The key is built from the type, the qualifier and the scope's qualifier, not the scope's
        // id. Scopes that share a qualifier therefore share this mapping.
        val primaryKey: String =
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier
            )
        // Koin rejects a key that is already mapped unless allowOverride is true.
        beanRegistry.saveMapping(
            allowOverride,
            primaryKey,
            scopedInstanceFactory
        )
        // With two secondary types this saves two more keys, three in all. An empty list leaves
        // only the primary key.
        beanDefinition.secondaryTypes.forEach { kClass: KClass<*> ->
            val key: String =
                indexKey(
                    kClass,
                    beanDefinition.qualifier,
                    beanDefinition.scopeQualifier
                )
            beanRegistry.saveMapping(
                allowOverride,
                key,
                scopedInstanceFactory
            )
        }
    }
}
