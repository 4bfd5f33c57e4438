/*
 * Registers the vehicle detail screen's screen name and factories for its navigation, analytics,
 * view data and presenter, each built from constructor arguments that get() resolves by type. The
 * presenter takes its view data through getViewData() and its other collaborators through get().
 */
package se.evtanor.vcc.ui.fragments.hometab.detail

import com.galrebex.featureflags.features.car.statistics.supportsNewCarStatistics
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.carCommands
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData

// Scoped MVP definitions for the vehicle detail screen, keyed on VehicleDetailView.
internal val vehicleDetailViewModule = mvp<VehicleDetailView> {
    screenName { "vehicle_detail_view" }

    navigation {
        VehicleDetailNavigation(
            navigator = get(),
            navigation = get(),
            vin = get()
        )
    }

    analytics {
        VehicleDetailAnalytics(
            carCommands = carCommands,
            serverTracker = get()
        )
    }

    viewData {
        // Arguments are positional, and each get() resolves by the declared type of that
        // parameter.
        VehicleDetailViewData(get(), get(), get())
    }

    presenter {
        VehicleDetailPresenter(
            viewData = getViewData(),
            analytics = get(),
            navigation = get(),
            vehicleRepository = get(),
            vehicleDetailInteractor = get(),
            vehicleUtil = get(),
            supportsNewCarStatistics = supportsNewCarStatistics
        )
    }
}
