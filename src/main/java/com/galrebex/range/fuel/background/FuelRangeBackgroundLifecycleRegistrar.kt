/*
 * Registers an existing instance as a scoped Koin definition under the given scope's qualifier. It
 * is keyed by ViewModelStoreOwner and by each secondary type. When invoked, it builds a
 * BeanDefinition whose function always yields that instance. It then writes one mapping per key
 * into the Koin instance registry.
 */
package com.galrebex.range.fuel.background

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FuelRangeBackgroundLifecycleRegistrar(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = this.scope.getKoin().instanceRegistry
        val definition: BeanDefinition<Any> =
            BeanDefinition(
                scopeQualifier = this.scope.scopeQualifier,
                primaryType = ViewModelStoreOwner::class,
                qualifier = this.qualifier,
                definition = FuelRangeBackgroundLifecycleDefinition(instance),
                kind = Kind.Scoped,
                secondaryTypes = this.secondaryTypes
            )
        // One factory serves every key, so lookups by the primary or any secondary type reach the
        // same instance.
        val factory = ScopedInstanceFactory(definition)
        instanceRegistry.saveMapping(
            this.allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier
            ),
            factory
        )
        // allowOverride decides whether an already mapped key may be replaced. The component
        // passes true, and its secondary type ViewModelStoreOwner remaps the primary key to this
        // same factory.
        for (type in definition.secondaryTypes) {
            instanceRegistry.saveMapping(
                this.allowOverride,
                indexKey(
                    type,
                    definition.qualifier,
                    definition.scopeQualifier
                ),
                factory
            )
        }
    }
}
