/*
 * Builds the Koin view-scope module for the debug tools screen. It registers the screen name, the
 * navigation helper, the analytics use case, the view data mapper and the orchestrator, and each
 * entry is resolved from the same scope.
 */
package se.evtanor.vcc.servicebooking.view.fragments.debugtools

import com.galrebex.parch.dependencyinjection.*
import org.koin.core.module.Module
import se.evtanor.vcc.servicebooking.ScreenNames

fun debugToolsKoinViewModule(): Module =
    viewScope<FeedbackAnalytics> {
        screenName { ScreenNames.DEBUG_TOOLS_FRAGMENT.value }

        navigation {
            // Koin resolves each get() by type. The four calls fill DebugToolsNavigation's
            // constructor in positional order: screen helper, fragment navigator, text resources
            // presenter and back navigation.
            DebugToolsNavigation(
                get(),
                get(),
                get(),
                get(),
            )
        }

        analytics {
            ConfigureUserMarketUseCase(
                scopeOf(this),
                get(),
            )
        }

        viewDataMapper { EventFactory.createViewDataMapper() }

        // Bound as the view scope's orchestrator
        orchestrator {
            // Arguments are positional, so this list of get() calls, with presenter last, must
            // keep the same order as the parameters of create.
            AppointmentSummaryValetContract.create(
                viewScopeId(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                presenter,
            )
        }
    }
