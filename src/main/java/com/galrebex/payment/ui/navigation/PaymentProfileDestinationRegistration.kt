package com.galrebex.payment.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.payment.PaymentProfileDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Declares the given instance as a scoped definition under its primary and secondary types.
internal class PaymentProfileDestinationRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    /**
     * Lets the registration be handed over as a plain no-argument function. Calling it is the same
     * as calling register().
     */
    override fun invoke(): Unit = register()

    fun register() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = PaymentProfileDestination::class,
            qualifier = qualifier,
            definition = PaymentProfileInstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // A single factory backs every key written below, and allowOverride is passed unchanged to
        // each write.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            org.koin.core.definition.indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier
            ),
            factory
        )
        // Each element of secondaryTypes adds a key that differs only in its first part. Two elements give
        // three keys; an empty list leaves just one.
        definition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                org.koin.core.definition.indexKey(it, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
