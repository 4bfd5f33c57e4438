/*
 * When invoked, puts an existing destination instance into a Koin scope's instance registry as a
 * scoped definition. The definition's factory returns the captured instance, so every lookup gets
 * that same object and none is built. The same allowOverride flag goes to every saveMapping call.
 */
package com.galrebex.car.datasharing.ui.limitedFunctionality.enablable.notification

import com.galrebex.navigation.destinations.datasharing.LimitedFunctionalityEnablableNotificationDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

private class StatusNotificationViewParchComposable2(
    private val scope: Scope,
    private val instance: LimitedFunctionalityEnablableNotificationDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // Keys use scope.scopeQualifier, so these mappings match lookups only in scopes with that
        // qualifier.
        val definition =
            BeanDefinition(
                scope.scopeQualifier,
                LimitedFunctionalityEnablableNotificationDestination::class,
                qualifier,
                { instance },
                Kind.Scoped,
                secondaryTypes,
            )
        // One factory is shared by all keys, so the primary type and each secondary type resolve
        // to one object.
        val factory = ScopedInstanceFactory(definition)

        // Register the instance under its primary type and under every secondary type
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // With an empty secondaryTypes list only the primary key is saved. With two secondary
        // types, three mappings are saved in total.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
