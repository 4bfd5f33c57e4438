/*
 * Builds a Koin module for the valet feedback confirmation screen. Inside a view scope keyed on
 * ConfigureUserMarketUseCase, it registers the screen name, navigation, analytics, view data
 * mapper and orchestrator, so each lives as long as that view.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedbackconfirmationvalet

import app.orchestration.ViewOrchestrator
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames

public val feedbackConfirmationValetViewModule: Module
    get() = module {
        viewScope<ConfigureUserMarketUseCase> {
            screenName {
                ScreenNames.FEEDBACK_CONFIRMATION_VALET.value
            }
            scoped { FeedbackConfirmationValetNavigation(get(), get()) }
            // getScreenName() resolves the value from the screenName block above, so both must
            // stay in the same scope.
            scoped { FeedbackConfirmationValetAnalytics(getScreenName(), get()) }

            viewDataMapper { AppointmentSummaryValetContract.createViewDataMapper(get()) }

            // The orchestrator is also registered under the generic orchestrator type
            scoped {
                FeedbackConfirmationValetViewOrchestrator.create(
                    presentable(),
                    get(),
                    get(),
                    viewCoroutineScope()
                )
            } bind ViewOrchestrator::class
        }
    }
