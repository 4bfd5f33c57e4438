package se.evtanor.vcc.ui.fragments.postlogin.onboarding

import com.galrebex.car.information.domain.entity.Vin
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
            // "support_home" is the tag this screen is loaded under. A missing vin or country code
            // goes as the values SupportView reads for missing arguments (Vin.dummy, "").
            navigationHelper.loadContentFragment(
                SupportView.newInstance(vin ?: Vin.dummy.value, countryCode.orEmpty(), isCbv),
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
        // Delegates directly, without switching coroutine scope. A missing type goes as VOCMO, the
        // type SupportVehicleType gives for any value it does not know.
        supportFragmentEntryPoints.launch(
            countryCode.orEmpty(),
            vin,
            supportVehicleType ?: SupportVehicleType.VOCMO,
        )
    }
}
