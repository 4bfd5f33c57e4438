/*
 * Registers an existing ShopDestination in Koin's shared instance registry so that scopes resolve
 * it by its own type and by each secondary type. Invoking the object builds a scoped definition
 * whose factory returns the captured destination. It wraps the definition in a
 * ScopedInstanceFactory and saves that factory under a key for every type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.subscription.ShopDestination
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope

// Registers the instance as a scoped ShopDestination, also under each secondary type.
@OptIn(KoinInternalApi::class)
class ShopDestinationDefinition(
    private val scope: Scope,
    private val instance: ShopDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    operator override fun invoke() {
        val beanRegistry: InstanceRegistry =
            scope.getKoin().instanceRegistry
        val beanDefinition: BeanDefinition<ShopDestination> =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = ShopDestination::class,
                qualifier = qualifier,
                definition = ShopDestinationFactory(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
        // The primary key and the secondary keys all point to this one factory instance.
        val scopedInstanceFactory: ScopedInstanceFactory<ShopDestination> =
            ScopedInstanceFactory(beanDefinition)
        // The scope qualifier, not the scope id, goes into the key, so every scope with that
        // qualifier sees the same mapping.
        val primaryKey: String =
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier
            )
        // Saving a key that already exists fails unless allowOverride is true, in which case the
        // new factory replaces the old one.
        beanRegistry.saveMapping(
            allowOverride,
            primaryKey,
            scopedInstanceFactory
        )
        // The loop adds one key per secondary type. An empty list leaves only the primary key
        // registered.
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
