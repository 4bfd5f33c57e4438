/*
 * Registers an already-built consent destination into a Koin scope at runtime. invoke delegates to
 * register. register wraps the instance in ConsentDestinationProvider and builds a scoped bean
 * definition tied to the scope's qualifier. It then stores one factory in Koin's instance registry
 * under the primary-type key and then under each secondary-type key.
 */
package com.galrebex.teltavan.ui.navigation

import com.galrebex.navigation.destinations.teltavan.TeltaVanConsentDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * This class implements a no-argument function, so a registration can be passed around as a plain
 * () -> Unit callback.
 */
class ConsentDestinationRegistration(
    private val scope: Scope,
    private val instance: TeltaVanConsentDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        register()
    }

    /**
     * Registers the [TeltaVanConsentDestination] instance as a scoped definition, mapped
     * under its primary type and each of its secondary types.
     */
    fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        // The definition's scopeQualifier comes from the target scope, so the resulting keys
        // belong to that scope's kind rather than to the root.
        val beanDefinition = BeanDefinition<TeltaVanConsentDestination>(
            scopeQualifier = scope.scopeQualifier,
            primaryType = TeltaVanConsentDestination::class,
            qualifier = qualifier,
            definition = ConsentDestinationProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // This one factory backs every key saved below, so resolving any mapped type reaches the
        // same held instance.
        val factory = ScopedInstanceFactory(beanDefinition)
        // When allowOverride is false, a key that is already mapped makes Koin reject the save
        // instead of replacing the earlier factory.
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier
            ),
            factory = factory,
        )
        // Each secondary type gets its own key with the same qualifier and scope qualifier. An
        // empty list adds nothing beyond the primary mapping.
        beanDefinition.secondaryTypes.forEach { secondaryType ->
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(
                    secondaryType,
                    beanDefinition.qualifier,
                    beanDefinition.scopeQualifier
                ),
                factory = factory,
            )
        }
    }
}
