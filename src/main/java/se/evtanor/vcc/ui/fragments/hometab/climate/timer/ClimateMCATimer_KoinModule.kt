/*
 * Declares what ClimateMCATimerFragment gets injected: its screen name, an analytics controller
 * built from the screen context and two resolved dependencies, and a view model given the current
 * vehicle.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.screenContext
import com.galrebex.parch.dependencyinjection.screenName
import vehiclescope.vehicle

val climateMCATTimerFragmentKoinModule = mvp<ClimateMCATimerFragment> {
    screenName { "climate_view" }

    analytics { CyviVexController(screenContext(), get(), get()) }

    viewData { ClimateMCATimerViewModel(vehicle(), get()) }
}
