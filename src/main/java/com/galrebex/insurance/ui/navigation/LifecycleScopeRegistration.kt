/*
 * Binds an existing LifecycleCoroutineScope into Koin as a scoped definition under the given
 * scope's qualifier, so code resolving that type in such a scope receives this exact object.
 * Invoking the object performs the registration. The definition's callback is an InstanceProvider
 * that ignores parameters. A single ScopedInstanceFactory built from it is saved first under the
 * primary type key and then under a key per secondary type.
 */
package com.galrebex.insurance.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

private class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        register()
    }

    @OptIn(KoinInternalApi::class)
    private fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier
        val definition =
            BeanDefinition(
                scopeQualifier,
                LifecycleCoroutineScope::class,
                qualifier,
                InstanceProvider(instance),
                Kind.Scoped,
                secondaryTypes,
            )
        val factory = ScopedInstanceFactory(definition)
        // allowOverride governs whether an existing registry entry at this type, qualifier and
        // scope-qualifier key may be replaced.
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier,
            ),
            factory,
        )
        // Every secondary type maps to the same factory instead of a new one.
        definition.secondaryTypes.forEach { kc ->
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(
                    kc,
                    definition.qualifier,
                    definition.scopeQualifier,
                ),
                factory,
            )
        }
    }
}
