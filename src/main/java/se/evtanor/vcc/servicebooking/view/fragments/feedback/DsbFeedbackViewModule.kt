/*
 * Builds a Koin module scoped to DsbFeedbackView. It declares the screen name, navigation,
 * analytics, the view data mapper and the orchestrator. The orchestrator is built from the scope's
 * mapper and coroutine scope plus three dependencies resolved by type.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedback

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.core.module.Module
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames

fun dsbFeedbackViewModule(): Module = viewScope<DsbFeedbackView> {

    declareScreenName {
        ScreenNames.FEEDBACK.value
    }

    scoped {
        // The third argument is positional and resolved by type from the container.
        AppointmentSummaryNavigation(
            navigator = get(),
            androidScreenHelper = get(),
            get()
        )
    }

    scoped {
        // The analytics object receives the screen name declared above.
        FeedbackAnalytics(getScreenName(), get())
    }

    declareViewDataMapper { FeedbackContract.createViewDataMapper() }

    orchestrator {
        // The three untyped get() calls are resolved by parameter type, so their order must match
        // the create signature.
        FeedbackOrchestrator.create(
            getViewDataMapper(),
            get(),
            get(),
            getCoroutineScope(),
            get()
        )
    } bind BackPressHandler::class
}
