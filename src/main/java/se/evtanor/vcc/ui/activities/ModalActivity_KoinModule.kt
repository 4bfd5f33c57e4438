/*
 * Gives each ModalActivity scope Android helper, navigation and base-activity helper bindings, and
 * exposes the activity itself as the close listener.
 */
package se.evtanor.vcc.ui.activities

import androidx.appcompat.app.AppCompatActivity
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.navigation.declareActivityAndroidHelper
import se.evtanor.vcc.ui.activities.navigation.declareActivityNavigation
import se.evtanor.vcc.ui.fragments.hometab.koin.declareBaseActivityHelper

val modalActivityModule = module {
    scope<ModalActivity> {
        declareActivityAndroidHelper()
        declareActivityNavigation()
        declareBaseActivityHelper()
        // Resolving this fails with a cast error if the scope's activity does not implement
        // OnFragmentCloseListener.
        scoped<OnFragmentCloseListener> { get<AppCompatActivity>() as OnFragmentCloseListener }
    }
}
