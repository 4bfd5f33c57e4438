/*
 * Puts an existing StripeAddCardDestination into Koin's instance registry for the given scope's
 * qualifier. invoke builds a Scoped bean definition whose lambda returns the held instance. It
 * wraps the definition in one ScopedInstanceFactory and maps that factory under
 * StripeAddCardDestination and then under each secondary type.
 */
package com.galrebex.paymentcomponent.ui.navigation

import com.galrebex.navigation.destinations.paymentcomponent.StripeAddCardDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class StripeAddCardRegistration(
    private val scope: Scope,
    private val instance: StripeAddCardDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val registry: InstanceRegistry = scope.getKoin().instanceRegistry
        // The primary type is fixed here and does not depend on the runtime class of the instance.
        val kClass = StripeAddCardDestination::class
        val scopeQualifier = scope.scopeQualifier
        val factory = ScopedInstanceFactory(
            BeanDefinition(
                scopeQualifier = scopeQualifier,
                primaryType = kClass,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        )
        // Register under the primary type, then under every secondary type
        registry.saveMapping(allowOverride, indexKey(kClass, qualifier, scopeQualifier), factory)
        // Every mapping shares the qualifier, the scope qualifier and the allowOverride flag, so
        // the keys differ only by type.
        secondaryTypes.forEach { clazz -> registry.saveMapping(allowOverride, indexKey(clazz, qualifier, scopeQualifier), factory) }
    }

}
