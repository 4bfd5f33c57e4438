/*
 * Presenter for a role-selection screen. Every start pushes the user's first name and the injected
 * configuration into the view data's live data. Only the first start also reports which of the two
 * options are enabled and visible. Each of the four handlers records its analytics event and then
 * asks navigation to open the matching destination.
 */
package se.evtanor.vcc.ui.fragments.preLogin.roleselection

import app.main.core.ui.fragments.prelogin.roleselection.RoleSelectionAnalytics
import app.main.core.ui.fragments.prelogin.roleselection.RoleSelectionConfiguration
import app.main.core.ui.fragments.prelogin.roleselection.RoleSelectionNavigation
import app.main.core.ui.fragments.prelogin.roleselection.RoleSelectionViewData
import com.galrebex.presentation.mvpvm.VocPresenter
import se.evtanor.vcc.common.model.User

class RoleSelectionPresenter(
    viewData: RoleSelectionViewData,
    private val navigation: RoleSelectionNavigation,
    private val analytics: RoleSelectionAnalytics,
    private val configuration: RoleSelectionConfiguration,
    private val user: User?
) : VocPresenter<RoleSelectionViewData>(viewData, navigation, analytics) {

    /**
     * Cleared on the first start and never set again, so the options-shown event is sent once per
     * presenter instance, however often start runs.
     */
    private var firstStart = true

    override fun start() {
        super.start()
        // A missing user becomes an empty string, so the view gets a name value even before
        // sign-in.
        viewData.firstNameLiveData().value = user?.firstName ?: ""
        viewData.configurationLiveData().value = configuration

        if (firstStart) {
            firstStart = false

            // Each flag is compared with true, so an unset (null) live-data value is reported as
            // false.
            analytics.trackOptionsShown(
                viewData.firstOptionEnabled().value == true,
                viewData.secondOptionEnabled().value == true,
                viewData.firstOptionVisible().value == true,
                viewData.secondOptionVisible().value == true
            )
        }
    }

    /**
     * Every handler tracks first and navigates second.
     */
    fun onFirstOptionChosen() {
        analytics.trackFirstOptionChosen()
        navigation.openFirstOption()
    }

    fun onFirstRoleSelected() {
        analytics.trackFirstRoleSelected()
        navigation.openFirstRole()
    }

    fun onSecondOptionChosen() {
        analytics.trackSecondOptionChosen()
        navigation.openSecondOption()
    }

    fun onSecondRoleSelected() {
        analytics.trackSecondRoleSelected()
        navigation.openSecondRole()
    }
}
