package com.galrebex.car.garage.ui.invites.invitecreated

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.usermanagement.userManagementUseCases
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getAppointmentDetails
import com.galrebex.parch.dependencyinjection.getErrorMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.dsl.bind
import org.koin.dsl.module

fun inviteCreatedViewModule() = module {
    viewScope<InviteCreatedView> {
        // getScreenName below returns this name, so AnalyticsTest receives "inviteCreated_view".
        declareScreenName { "inviteCreated_view" }

        scoped {
            ChargingSummaryOrchestrator(navigator = get())
        }

        scoped {
            AnalyticsTest(
                screenName = getScreenName(),
                analyticsTracker = get()
            )
        }

        declareViewDataMapper {
            Analytics.toViewData()
        }

        // Also bound as BackPressHandler, so a lookup of BackPressHandler in this scope gets this
        // same scoped instance.
        scoped {
            // requireArguments throws IllegalStateException if the fragment has no arguments, and
            // getVin throws if "vin" is missing.
            AppointmentSummaryOrchestratorFactory.create(
                appointmentDetailsPresentable = getAppointmentDetails(),
                chargingSummaryFactory = get(),
                analyticsTest = get(),
                // The vin comes from the arguments set in InviteCreatedView.newInstance
                vin = InviteCreatedView.getVin(get<Fragment>().requireArguments()),
                userManagementUseCases = userManagementUseCases(),
                analyticsErrorMapper = getErrorMapper()
            )
        } bind BackPressHandler::class
    }
}
