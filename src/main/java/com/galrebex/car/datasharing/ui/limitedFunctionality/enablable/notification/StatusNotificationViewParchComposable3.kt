/*
 * When invoked, registers a given ViewModelStoreOwner in a Koin scope's instance registry.
 * Afterwards, lookups by ViewModelStoreOwner, or by any listed secondary type with the same
 * qualifier, return that object. The definition's lambda returns the captured owner and never
 * creates one.
 */
package com.galrebex.car.datasharing.ui.limitedFunctionality.enablable.notification

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Same registration steps as for the destination, applied to an ViewModelStoreOwner instance.
 */
private class StatusNotificationViewParchComposable3(
    private val scope: Scope,
    private val instance: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The primary type is fixed to ViewModelStoreOwner whatever the owner's runtime class is.
        // A lookup by the concrete class matches only if that class is in secondaryTypes.
        val definition =
            BeanDefinition(
                scope.scopeQualifier,
                ViewModelStoreOwner::class,
                qualifier,
                { instance },
                Kind.Scoped,
                secondaryTypes,
            )
        // This single factory is saved under every key below, so each key yields the same owner.
        val factory = ScopedInstanceFactory(definition)

        // Register the instance under its primary type and under every secondary type
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // Mappings are saved with the primary key first, then the secondary types in list order.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
