package com.galrebex.payment.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Declares the given instance as a scoped definition under its primary and secondary types.
internal class CheckoutLifecycleScopeRegistration(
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
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleScopeInstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // One factory is shared by every key written below, so each key resolves through the same
        // definition.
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
        // Each element of secondaryTypes gets a key with the same qualifier and scopeQualifier parts. Two elements give three
        // keys in total; an empty list gives only the first.
        definition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                org.koin.core.definition.indexKey(it, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
