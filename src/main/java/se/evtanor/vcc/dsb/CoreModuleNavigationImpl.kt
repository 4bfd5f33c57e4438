/*
 * CoreModuleNavigation is implemented by passing each screen request to NavigationManager with
 * BottomTabsActivity as the target type. Inside the callback, that activity builds an intent from
 * one of ServiceBookingSimpleActivity's factory methods and starts it for a result. All four
 * screens use the same request code. Restarting bypasses navigation entirely and goes through
 * RestartApplicationUseCase.
 */
package se.evtanor.vcc.dsb

import com.galrebex.auth.domain.usecase.SignOutType
import navigation.NavigationManager
import se.evtanor.vcc.domain.RestartApplicationUseCase
import se.evtanor.vcc.servicebooking.domain.CoreModuleNavigation
import se.evtanor.vcc.servicebooking.view.ServiceBookingSimpleActivity
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * Lets the service booking module open its screens from the core app's bottom tabs activity
 * and restart the app.
 */

class CoreModuleNavigationImpl(
    private val restartApplicationUseCase: RestartApplicationUseCase,
    private val navigationManager: NavigationManager
) : CoreModuleNavigation {
    companion object {
        /**
         * All four flows share this code, so an onActivityResult check on 9123 alone cannot tell
         * which flow returned.
         */
        private const val REQUEST_CODE = 9123
    }

    override fun navigateToSoldaZa() {
        // The lambda receives the BottomTabsActivity instance. It is both the intent's context and
        // the activity that later gets the result.
        navigationManager.navigate<BottomTabsActivity> {
            val intent = ServiceBookingSimpleActivity.createSoldaZaIntent(it)
            it.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun navigateToValetFeedback() {
        navigationManager.navigate<BottomTabsActivity> {
            val intent = ServiceBookingSimpleActivity.createFeedbackValetIntent(it)
            it.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun openRetailerSelectionFlow() {
        navigationManager.navigate<BottomTabsActivity> {
            val intent = ServiceBookingSimpleActivity.createDealerSelectionIntent(it)
            it.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun openValetDeliveryFlow() {
        navigationManager.navigate<BottomTabsActivity> {
            val intent = ServiceBookingSimpleActivity.createDeliveryScheduleIntent(it)
            it.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun restartApp() {
        // Restarting needs no activity, so it goes straight to the use case with the RESTART_ONLY
        // sign-out type.
        this.restartApplicationUseCase.execute(SignOutType.RESTART_ONLY)
    }
}
