/*
 * Binds the Android helper and back navigation into each FeedbackActivity scope, so both exist
 * only as long as that scope.
 */
package se.evtanor.vcc.ui.activities

import se.evtanor.vcc.ui.activities.navigation.declareActivityAndroidHelper
import se.evtanor.vcc.ui.activities.navigation.declareBackNavigation
import org.koin.dsl.module

val feedbackActivityModule = module {
    scope<FeedbackActivity> {
        declareActivityAndroidHelper()
        declareBackNavigation()
    }
}
