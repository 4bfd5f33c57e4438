/*
 * Wires the input VIN error screen into Koin through the mvp DSL, registering its screen name,
 * navigation, analytics, view data and presenter. The presenter takes its view data and both use
 * cases from these same bindings, and its error from the hosting fragment's arguments.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.error

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData as resolveViewData
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.core.module.Module

public val inputVinErrorViewModule: Module = mvp<AppointmentSummaryValetContract> {
    screenName { "input_vin_error_view" }
    navigation { GetVehicleUseCase(get(), get(), get()) }
    // The analytics use case receives the screen name resolved when this binding is created.
    analytics { ConfigureUserMarketUseCase(getScreenName(), get()) }
    viewData { InputVinErrorViewData() }
    presenter {
        // The two get() calls resolve by type to the navigation and analytics bindings above;
        // requireArguments throws if the fragment was given no arguments.
        InputVinErrorPresenter(
            resolveViewData(),
            get(),
            get(),
            // The error to show is passed in the hosting fragment's arguments
            AppointmentSummaryValetContract.fromBundle(get<Fragment>().requireArguments())
        )
    }
}
