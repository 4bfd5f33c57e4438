/*
 * Declares the Koin view scope for the data sharing fragment: screen name, navigator, done
 * listener, analytics, state store and orchestrator. All of these are declared inside that scope.
 * The VIN and the incomplete-pairing flag are read from the fragment's own arguments.
 */
package com.galrebex.icup.pairing.ui.datasharing

import androidx.fragment.app.Fragment
import com.galrebex.icup.pairing.pairing.usecase.PririNoRequestDataSharingActivationUseCase
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.pririno.IcupCarPairingDestination
import Uo.NavigationController
import pairing.steps.PairingStepsCatalog

fun dataSharingModule(): Module = module {
    viewScope<DataSharingActivationView> {
        screenName { "activate data sharing invitation" }
        navigation {
            // externalNavigation resolves to the PairingDoneListener defined just below, so
            // openExternal on the navigator runs that listener's pop.
            DataSharingNavigator(
                backNavigation = get(),
                externalNavigation = get(),
            )
        }
        // Data sharing is the flow's last step: when it is done, the pairing screen that opened it is
        // left too (the same destination, VIN and incomplete-pairing flag as PririNoNavigator gave).
        scoped<PairingStepsCatalog.PairingDoneListener> {
            // requireArguments throws when the fragment has no arguments, and getVin throws when
            // the VIN is absent, so resolving this listener needs a fragment built by newInstance.
            val arguments = get<Fragment>().requireArguments()
            val navigation = get<NavigationController>()
            val pairing = IcupCarPairingDestination(
                Vin(DataSharingActivationView.getVin(arguments)),
                DataSharingActivationView.isInCompletePairing(arguments),
            )
            PairingStepsCatalog.PairingDoneListener { navigation.popBackStackTo(pairing, inclusive = true) }
        }
        analytics {
            DataSharingAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }
        // A fresh store, starting in the idle state, backs the view's state flow.
        viewDataMapper { DataSharingContract.createStore() }
        // bind also registers this orchestrator under the general Orchestrator type, besides its
        // own type.
        orchestrator {
            // The orchestrator gets the plain VIN string, while the done listener wraps it in Vin
            // for the destination.
            DataSharingOrchestrator.createDataSharingActivationViewOrchestrator(
                vin = DataSharingActivationView.getVin(get<Fragment>().requireArguments()),
                pririNoRequestDataSharingActivationUseCase = get<PririNoRequestDataSharingActivationUseCase>(),
                presentable = resolvePresentable(),
                navigation = get<DataSharingNavigator>(),
                analytics = get<DataSharingAnalytics>(),
                viewCoroutineScope = get<CoroutineScope>(),
            )
        } bind Orchestrator::class
    }
}
