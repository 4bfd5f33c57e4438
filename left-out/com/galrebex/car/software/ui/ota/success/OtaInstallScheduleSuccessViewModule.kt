/*
 * Wires the dependencies of the OTA install schedule success screen into a Koin view scope tied to
 * OtaInstallScheduleSuccessView. Each scoped entry is created on first request and reused for the
 * life of that scope, with collaborators such as the navigator, analytics tracker and fragment
 * resolved from the scope.
 */
package com.galrebex.car.software.ui.ota.success

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getDetails
import com.galrebex.parch.dependencyinjection.getOptions
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import util.ConfirmationMapper

/**
 * Koin module declaring the view scope of [OtaInstallScheduleSuccessView].
 */
fun otaInstallScheduleSuccessViewModule(): Module = module {
    viewScope<OtaInstallScheduleSuccessView> {
        declareScreenName {
            "otaInstallScheduleSuccess_view"
        }

        declareViewDataMapper {
            Analytics2.create(
                ConfirmationMapper(),
            )
        }

        scopeDsl.scoped {
            AnalyticsSeam(
                screenName = getScreenName(),
                analyticsTracker = get(),
            )
        }

        scopeDsl.scoped {
            ChargingSummaryOrchestrator(
                navigator = get(),
            )
        }

        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // this screen must be opened with a bundle that readVin can read. The bind makes this same
        // instance resolvable as a BackPressHandler as well.
        scopeDsl.scoped {
            AppointmentSummaryOrchestratorFactory.create(
                OtaInstallScheduleSuccessView.readVin(get<Fragment>().requireArguments()),
                getDetails(),
                get(),
                get(),
                get(),
                getOptions(),
            )
        } bind BackPressHandler::class
    }
}
