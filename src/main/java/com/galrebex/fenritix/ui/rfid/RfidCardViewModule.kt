/*
 * Registers the per-view dependencies of RfidCardView in a Koin view scope. The scenario is read
 * from the fragment's arguments and picks both screen names. It is also passed to the navigation
 * and to the orchestrator. Analytics is built from the two screen names, and the orchestrator
 * resolves its navigation, analytics and use cases from the container.
 */
package com.galrebex.fenritix.ui.rfid

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.fenritix.domain.entity.FenriTixScenario
import org.koin.dsl.bind
import org.koin.dsl.module

fun rfidCardViewModule() = module {
    viewScope<RfidCardView> {
        // The scenario is read from the hosting fragment's arguments
        screenName {
            // The when has no else branch, so adding a FenriTixScenario value breaks compilation
            // here until it is mapped. SETUP and MAP_TAB share one name.
            when (RfidCardView.getScenario(get<Fragment>().requireArguments())) {
                FenriTixScenario.SETUP, FenriTixScenario.MAP_TAB -> {
                    "public_charging_account_setup_charging_card_view"
                }

                FenriTixScenario.ACCOUNT_MANAGEMENT -> {
                    "public_charging_profile_update_charging_card_view"
                }
            }
        }
        firebaseScreenName {
            // This mirrors the screenName mapping in a spaced form, so both branch sets must be
            // edited together.
            when (RfidCardView.getScenario(get<Fragment>().requireArguments())) {
                FenriTixScenario.SETUP, FenriTixScenario.MAP_TAB -> {
                    "public charging account setup charging card"
                }

                FenriTixScenario.ACCOUNT_MANAGEMENT -> {
                    "public charging profile update charging card"
                }
            }
        }
        navigation {
            // requireArguments throws if the fragment was created without arguments, so every
            // definition that reads the scenario needs them set.
            AppointmentSummaryNavigation(
                navigator = get(),
                screenHelper = get(),
                scenario = RfidCardView.getScenario(get<Fragment>().requireArguments()),
                fenriTixConfig = get(),
            )
        }
        analytics {
            RfidCardAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get(),
                firebaseScreenName = getFirebaseScreenName(),
            )
        }
        viewDataMapper {
            RfidCardContract.createViewDataMapper()
        }
        // The bind makes this instance also resolvable as Orchestrator, not only as its concrete
        // type.
        orchestrator {
            ChargingSummaryOrchestrator.create(
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                viewLifecycleCoroutineScope = viewCoroutineScope(),
                assignRfidCardKeyUseCase = get(),
                fenriTixEligibleStateProvider = get(),
                fenriTixConfig = get(),
                scenario = RfidCardView.getScenario(get<Fragment>().requireArguments()),
            )
        } bind (Orchestrator::class)
    }
}
