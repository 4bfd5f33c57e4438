/*
 * Registers the Koin definitions for the disclaimers dialog view scope: its screen name,
 * navigation, analytics tied to that screen name, a view data mapper seeded with default
 * disclaimer data, and the orchestrator. The orchestrator is also exposed as a back-press handler.
 */
package se.evtanor.vcc.servicebooking.view.fragments.disclaimers

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Declared with a getter, so every read builds a fresh module instance.
 */
internal val disclaimersDialogViewModule
    get() = module {
        viewScope<DisclaimersDialogView> {
            screenName { "disclaimersDialog_view" }
            navigation { ChargingSummaryOrchestrator(get()) }
            // Reads the screen name declared above, so analytics reports under the same name.
            analytics {
                AnalyticsTest(
                    screenName = getScreenName(),
                    analyticsTracker = get(),
                )
            }
            viewDataMapper { AppointmentSummaryNavigation.viewData(Disclaimers.defaults) }
            orchestrator {
                DisclaimersOrchestrator(
                    getPresentable(),
                    get(),
                    get(),
                    getViewCoroutineScope(),
                    get(),
                    get(),
                )
            } bind BackPressHandler::class
        }
    }
