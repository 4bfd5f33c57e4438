/*
 * Builds the Koin module for CyviVexFragment with the mvp builder. It sets a fixed screen name,
 * analytics and the view model, and get() resolves the remaining dependencies.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData
import org.koin.core.module.Module
import vehiclescope.getVehicleRepository

internal val cyviVexFragmentKoinModule: Module = mvp<CyviVexFragment> {
    screenName { "climate_view" }

    analytics {
        CyviVexAnalytics(
            getScreenName(),
            get(),
            get(),
        )
    }

    viewData {
        CyviVexViewModel(
            repository = get(),
            vehicleType = getVehicleRepository().currentVehicle()?.vehicleType,
            climateRepository = get(),
        )
    }
}
