/*
 * Builds a Koin module that wires the data sharing activation screen inside a scope tied to
 * DataSharingActivationView, declaring its screen name, presenter, analytics, view data mapper and
 * view model factory. Because these are scoped, each view scope creates one presenter and one
 * analytics instance, and the factory receives those same instances through get().
 */
package com.galrebex.icup.pairing.ui.datasharing

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.appointmentDetailsPresentable
import com.galrebex.parch.dependencyinjection.backPressHandler
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.dsl.bind
import org.koin.dsl.module

fun dataSharingActivationViewModule() = module {

    viewScope<DataSharingActivationView> {
        declareScreenName {
            "activate_data_sharing_invitation_view"
        }

        scoped {
            DataSharingActivationPresenter(
                navigator = get(),
                tracker = get(),
            )
        }

        scoped {
            DataSharingAnalytics(
                screenName = getScreenName(),
                tracker = get(),
            )
        }

        declareViewDataMapper {
            AppointmentSummaryNavigation.create(DataSharingActivationContract.instance)
        }

        scoped {
            // The vin is read from the fragment's arguments, and requireArguments throws if the
            // fragment has none. Binding to BackPressHandler lets lookups of that type in this
            // scope resolve to this scoped instance.
            DataSharingActivationViewModelFactory.create(
                orchestrator = DataSharingActivationOrchestrator.Companion,
                vin = DataSharingActivationView.getVin(get<Fragment>().requireArguments()),
                useCase = get(),
                presentable = appointmentDetailsPresentable(),
                presenter = get(),
                analytics = get(),
                backPressHandler = backPressHandler(),
            )
        } bind BackPressHandler::class
    }
}
