/*
 * Declares a Koin module scoped to NoteToDriverView. It registers the screen name, navigation,
 * analytics, view-data mapper and orchestrator that the view's base class draws on.
 */
package se.evtanor.vcc.servicebooking.view.fragments.notetodriver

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
import org.koin.core.module.Module
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames

/**
 * DI module declaration for fragment
 * */
fun noteToDriverViewModule(): Module {
    return viewScope<NoteToDriverView> {
        screenName { ScreenNames.NOTE_TO_DRIVER_SCREEN.value }
        navigation {
            // The navigation entry is a ChargingSummaryOrchestrator built around the navigator
            // resolved from Koin.
            ChargingSummaryOrchestrator(navigator = get())
        }
        analytics {
            // getScreenName() reads the value registered by screenName above, so analytics reports
            // under the note-to-driver screen name.
            NoteToDriverAnalytics(
                screenName = getScreenName(),
                tracker = get(),
            )
        }
        viewDataMapper { NoteToDriverContract.createViewDataMapper() }
        orchestrator<NoteToDriverOrchestrator> {
            // Passes the presentable, the view coroutine scope and four Koin-resolved
            // dependencies, whose types come from create's parameters. The bind makes the same
            // orchestrator instance resolvable as a BackPressHandler.
            NoteToDriverOrchestrator.create(
                getPresentable(),
                get(),
                get(),
                getViewCoroutineScope(),
                get(),
                get()
            )
        } bind BackPressHandler::class
    }
}
