/*
 * Makes the given NavBackStackEntry available from the current scope's qualifier as a scoped Koin
 * definition. Its provider hands back the captured instance, and one shared factory is indexed
 * under every type key.
 */
package com.galrebex.payment.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers the instance as a scoped definition under its primary and secondary types.
public class PaymentNavigationScreen4Registrar2(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registryImpl: InstanceRegistry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scope.scopeQualifier,
            NavBackStackEntry::class,
            qualifier,
            PaymentNavigationScreen4Provider2(instance),
            Kind.Scoped,
            secondaryTypes
        )
        // One factory is shared by all keys, so any key that is looked up yields the same entry
        // object.
        val factory = ScopedInstanceFactory(definition)
        // The primary key is built from NavBackStackEntry, the qualifier and the scope qualifier.
        // allowOverride controls whether an entry with the same key may be replaced.
        registryImpl.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // An empty secondaryTypes list saves only the primary key; each class in the list adds one
        // more key.
        for (secCls in definition.secondaryTypes) {
            registryImpl.saveMapping(
                allowOverride,
                indexKey(secCls, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
