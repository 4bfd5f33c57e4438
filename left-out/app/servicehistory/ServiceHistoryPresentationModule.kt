/*
 * Registers the service history screen's presentation pieces in Koin, scoped to
 * ServiceHistoryFragment: its screen name, a ScreenAnalytics built from the analytics screen name
 * and a base analytics instance, a presentable created from ServiceHistoryContract, and the
 * orchestrator. The orchestrator is given the VIN from the fragment's arguments, the resolved
 * presentable as its view, and the flow source, load use case, screen closer and coroutine scope
 * from the container.
 */
package app.servicehistory

import androidx.fragment.app.Fragment
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.module
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.ServiceHistoryContract
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.ServiceHistoryFragment
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.ServiceHistoryOrchestrator
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.createOrchestrator as createServiceHistoryOrchestrator
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.createPresentable

/**
 * Declared with a getter, so each read of presentationModule builds a new Koin module instead of
 * returning one stored instance.
 */
val presentationModule
    get() = module {
        viewScope<ServiceHistoryFragment> {
            screenName { "" }

            analytics {
                ScreenAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                )
            }

            viewDataMapper {
                createPresentable(contract = ServiceHistoryContract)
            }

            orchestrator {
                // requireArguments throws IllegalStateException if the fragment has no arguments,
                // so resolving the orchestrator then fails.
                ServiceHistoryOrchestrator.createServiceHistoryOrchestrator(
                    vin = ServiceHistoryFragment.vinFromArguments(args = get<Fragment>().requireArguments()),
                    view = resolvePresentable(),
                    screenCloser = get(),
                    screenAnalytics = get(),
                    serviceHistoryFlowSource = get(),
                    loadServiceHistory = get(),
                    coroutineScope = get()
                )
            }
        }
    }
