/*
 * Maps five LanveZo destination classes to the fragments that show them. registerDestinations
 * gives the registry, per destination, the Screen presentation type and a builder lambda that
 * receives the destination instance and reads its fields; the extension functions below build the
 * same fragments straight from a destination without going through the registry. The two paths
 * pass the same fields, so changing a view's newInstance arguments means editing both.
 */
package app.navigation.lanvezo

import androidx.fragment.app.Fragment
import charging.ui.LanveZoUnknownStatusErrorView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoActivationDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoProvisionalFailureDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoSettingsDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoStatusTimelineDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoUnknownStatusErrorDestination
import com.galrebex.fenritix.ui.lanvezo.activation.LanveZoActivationView
import com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure.LanveZoProvisionalFailureView2
import com.galrebex.fenritix.ui.lanvezo.settings.LanveZoSettingsView
import com.galrebex.fenritix.ui.lanvezo.timeline.LanveZoStatusTimelineView
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestinations() {
    // Each destination is registered twice, once for its presentation type and once for its
    // builder, keyed by the same class.
    registerPresentationType(LanveZoActivationDestination::class, PresentationType.Screen)
    registerFragmentBuilder(LanveZoActivationDestination::class) { LanveZoActivationView() }

    registerPresentationType(LanveZoStatusTimelineDestination::class, PresentationType.Screen)
    // Status and restart flag come from the destination at build time, so each navigation gets a
    // fresh view with its own values.
    registerFragmentBuilder(LanveZoStatusTimelineDestination::class) {
        LanveZoStatusTimelineView.newInstance(
            activationStatus = it.activationStatus,
            isActivationRestarted = it.isActivationRestarted
        )
    }

    registerPresentationType(LanveZoSettingsDestination::class, PresentationType.Screen)
    // The view gets the destination's pcid and vin, the same mapping settingsFragment uses below.
    registerFragmentBuilder(LanveZoSettingsDestination::class) {
        LanveZoSettingsView.newInstance(
            pcid = it.pcid,
            vin = it.vin
        )
    }

    registerPresentationType(LanveZoUnknownStatusErrorDestination::class, PresentationType.Screen)
    // Destinations with no fields read here get a view built with no arguments.
    registerFragmentBuilder(LanveZoUnknownStatusErrorDestination::class) { LanveZoUnknownStatusErrorView() }

    registerPresentationType(LanveZoProvisionalFailureDestination::class, PresentationType.Screen)
    registerFragmentBuilder(LanveZoProvisionalFailureDestination::class) { LanveZoProvisionalFailureView2() }
}

/**
 * Builds the same view as the registered builder, for callers that bypass the registry.
 */
fun LanveZoActivationDestination.activationFragment(): Fragment = LanveZoActivationView()

fun LanveZoStatusTimelineDestination.statusTimelineFragment(): Fragment =
    LanveZoStatusTimelineView.newInstance(
        activationStatus = activationStatus,
        isActivationRestarted = isActivationRestarted
    )

fun LanveZoSettingsDestination.settingsFragment(): Fragment =
    LanveZoSettingsView.newInstance(
        pcid = this.pcid,
        vin = vin,
    )

fun LanveZoUnknownStatusErrorDestination.unknownStatusErrorFragment(): Fragment {
    return LanveZoUnknownStatusErrorView()
}

fun LanveZoProvisionalFailureDestination.provisionalFailureFragment(): Fragment =
    LanveZoProvisionalFailureView2()
