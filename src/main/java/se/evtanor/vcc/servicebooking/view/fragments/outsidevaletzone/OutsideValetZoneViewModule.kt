/*
 * Builds the dependency module for the outside-valet-zone screen, scoped to
 * OutsideValetZoneFragment. Its blocks register a fixed screen name, navigation, analytics built
 * from that screen name, a view data mapper and the orchestrator. The orchestrator block reads an
 * address and a message from the fragment's arguments. It passes them, with the presentable and
 * the view coroutine scope, to OutsideValetZoneViewOrchestrator.create.
 */
package se.evtanor.vcc.servicebooking.view.fragments.outsidevaletzone

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames

fun outsideValetZoneViewModule(): Module = module {
    viewScope<OutsideValetZoneFragment> {
        screenName {
            ScreenNames.SEARCH_LOCATION_OUTSIDE_ZONE_FRAGMENT.value
        }
        navigation {
            OutsideValetZoneNavigation(get())
        }
        analytics {
            OutsideValetZoneAnalytics(
                getScreenName(),
                get(),
                get()
            )
        }
        viewDataMapper {
            OutsideValetZoneContract.createViewDataMapper()
        }
        orchestrator {
            // requireArguments throws if the fragment has no arguments bundle at all. A missing
            // key only yields an empty string.
            val receivedAddress = get<Fragment>().requireArguments().getString("OUTSIDE_ZONE_ADDRESS_ARG") ?: ""
            val receivedMessage = get<Fragment>().requireArguments().getString("ADDRESS_OUTSIDE_ZONE_MESSAGE_ARG") ?: ""
            // Address comes before message here, matching the order the orchestrator shows them in
            // onStart.
            OutsideValetZoneViewOrchestrator.create(
                receivedAddress,
                receivedMessage,
                presentable(),
                get(),
                get(),
                viewCoroutineScope()
            )
        }
    }
}
