/*
 * Registers an existing LifecycleCoroutineScope in Koin's shared instance registry under its own
 * type and each secondary type. Invoking the object builds a scoped definition backed by a factory
 * that returns the captured instance. It wraps the definition in one ScopedInstanceFactory and
 * maps that factory under every type's key.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope

// Registers the instance as a scoped LifecycleCoroutineScope, also under each secondary type.
@OptIn(KoinInternalApi::class)
class LifecycleScopeDefinition(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    operator override fun invoke() {
        val beanRegistry: InstanceRegistry =
            scope.getKoin().instanceRegistry
        val beanDefinition: BeanDefinition<LifecycleCoroutineScope> =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = LifecycleCoroutineScope::class,
                qualifier = qualifier,
                definition = LifecycleScopeFactory(instance = instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
        // A single factory serves the primary key and all the secondary keys, so every type
        // resolves to the same definition.
        val scopedInstanceFactory: ScopedInstanceFactory<LifecycleCoroutineScope> =
            ScopedInstanceFactory(beanDefinition)
        // The key combines the type, the qualifier and the scope qualifier. Any scope with the
        // same qualifier shares this entry, because the scope id is not part of the key.
        val primaryKey: String =
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier
            )
        // If the key already exists and allowOverride is false, Koin raises an error instead of
        // replacing the mapping.
        beanRegistry.saveMapping(
            allowOverride,
            primaryKey,
            scopedInstanceFactory
        )
        // For example, passing CoroutineScope as the only secondary type gives two keys that share
        // one factory.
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
