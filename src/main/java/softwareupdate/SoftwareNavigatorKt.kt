/*
 * Builds SoftwareNavigator instances and registers one per Koin scope, resolving both dependencies
 * from that scope.
 */
package softwareupdate

import org.koin.dsl.ScopeDSL as ModuleScopePair
import app.session.VinFlowSupplier
import Uo.NavigationController

internal fun SoftwareNavigator.Companion.createSoftwareNavigator(
    selectedVin: VinFlowSupplier,
    navigation: NavigationController,
): SoftwareNavigator =
    SoftwareNavigatorImpl(
        selectedVin = selectedVin,
        navigator = navigation,
    )

internal fun ModuleScopePair.registerSoftwareNavigator() {
    // Scoped, so each scope gets one navigator, reused for that scope's lifetime.
    scoped<SoftwareNavigator> {
        SoftwareNavigator.createSoftwareNavigator(
            selectedVin = get(),
            navigation = get(),
        )
    }
}
