package se.evtanor.vcc.ui.fragments.postlogin.onboarding

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.root.tabs.support.view.SupportView
import com.galrebex.support.domain.SupportVehicleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.support.resources.SupportFeatures

class SupportNavigation(
    private val supportFragmentEntryPoints: SupportFeatures.SupportVehicleLauncher,
    private val navigationHelper: AndroidScreenHelper,
    private val applicationCoroutineScope: CoroutineScope,
) {
    fun navigateToSupportTab(
        countryCode: String? = null,
        vin: String?,
        isCbv: Boolean,
        addToBackStack: Boolean = false,
    ) {
        // Runs on the application scope, so the load is not cancelled with the caller. This method
        // returns before the fragment is loaded.
        applicationCoroutineScope.launch {
            // "support_home" is the tag this screen is loaded under.
            navigationHelper.loadContentFragment(
                SupportView.newInstance(vin, countryCode, isCbv),
                "support_home",
                addToBackStack,
            )
        }
    }

    fun navigateToSupport(
        countryCode: String?,
        vin: String,
        supportVehicleType: SupportVehicleType?,
    ) {
        // Delegates directly, without switching coroutine scope.
        supportFragmentEntryPoints.launch(countryCode, vin, supportVehicleType)
    }
}
