/*
 * Builds a Koin module whose SwitchVehicleDialogView scope wires the dialog's screen name,
 * navigation, analytics, presentable and orchestrator. Analytics is built from the resolved
 * analytics screen name and an injected tracker. The orchestrator receives the resolved
 * presentable, the navigation, analytics and coroutine scope, the vehicle read from the fragment's
 * arguments, and a VehicleRemover, in the order the factory declares them.
 */
package com.galrebex.service.booking.ui.views.switchvehicledialog

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun switchVehicleDialogModule(): Module = module {
    viewScope<SwitchVehicleDialogView> {

        screenName { ScreenNames.SWITCH_VEHICLE_DIALOG_SCREEN.value }

        navigation { SwitchVehicleDialogNavigation(get(), get()) }
        analytics { SwitchVehicleDialogAnalytics(getAnalyticsScreenName(), get()) }

        viewDataMapper { SwitchVehicleDialogContract.createPresentable() }

        // Also bound as Orchestrator, so lookups by that type resolve to this instance.
        orchestrator<SwitchVehicleDialogOrchestrator> {

            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // the dialog must be opened with the vehicle in its arguments.
            SwitchVehicleDialogOrchestrator.createSwitchVehicleDialogOrchestrator(
                this.resolvePresentable(),
                get(), get(), get(),
                SwitchVehicleDialogView.switchVehicleFrom(get<Fragment>().requireArguments()),
                get()
            )
        } bind Orchestrator::class
    }
}
