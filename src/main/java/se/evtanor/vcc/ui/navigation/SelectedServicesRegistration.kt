/*
 * Registers a SelectedServicesDestination in a Koin scope so it can be resolved both as itself and
 * as a NavigationDestination.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.SelectedServicesDestination
import Uo.NavigationDestination
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Uses the receiver itself as the registered instance, with no qualifier.
 */
fun SelectedServicesDestination.bindSelectedServicesDestinationToScope(scope: Scope) {
    bindSelectedServicesDestinationToScope(
        scope = scope,
        instance = this,
        qualifier = null,
        secondaryTypes = listOf(NavigationDestination::class),
    )
}

fun SelectedServicesDestination.bindSelectedServicesDestinationToScope(
    scope: Scope,
    instance: SelectedServicesDestination,
    qualifier: Qualifier? = null,
    secondaryTypes: List<KClass<*>> = listOf(NavigationDestination::class),
) {
    // With allowOverride, binding again for the same type and qualifier replaces the earlier
    // definition instead of failing.
    scope.declare(
        instance,
        qualifier,
        secondaryTypes,
        allowOverride = true,
    )
}
