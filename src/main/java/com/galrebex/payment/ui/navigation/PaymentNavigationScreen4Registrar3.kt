/*
 * Exposes a LifecycleCoroutineScope under the current scope's qualifier as a scoped Koin
 * definition. The provider returns the captured instance, and the registry maps the primary type
 * and each secondary type to one factory.
 */
package com.galrebex.payment.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers the instance as a scoped definition under its primary and secondary types.
public class PaymentNavigationScreen4Registrar3(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registryImpl: InstanceRegistry = scope.getKoin().instanceRegistry
        // Kind.Scoped together with scope.scopeQualifier limits the definition to scopes that
        // carry this qualifier.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            LifecycleCoroutineScope::class,
            qualifier,
            PaymentNavigationScreen4Provider3(instance),
            Kind.Scoped,
            secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // The key joins the type, the qualifier and the scope qualifier, so the same type with
        // another qualifier stays separate. allowOverride decides how an existing key is treated.
        registryImpl.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // Each secondary type reuses the factory. For example, one secondary type gives two keys
        // that both return the same coroutine scope.
        for (secCls in definition.secondaryTypes) {
            registryImpl.saveMapping(
                allowOverride,
                indexKey(secCls, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
