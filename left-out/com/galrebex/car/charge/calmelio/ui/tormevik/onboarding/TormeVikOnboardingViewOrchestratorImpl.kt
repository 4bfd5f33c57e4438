/*
 * Turns onboarding screen events into analytics calls and navigation, using the vin it was built
 * with. Each button click is tracked, and only when permission has already been requested does it
 * also fetch the car's default settings and move on.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import com.galrebex.car.charge.calmelio.ui.tormevik.settings.TormeVikSettingsDefaultData
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class TormeVikOnboardingViewOrchestratorImpl(
    private val presentable: TormeVikOnboardingViewData,
    private val navigation: TormeVikOnboardingNavigator,
    private val analytics: TormeVikOnboardingAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val vin: String
) : BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
),
    TormeVikOnboardingOrchestrator {

    override fun onButtonClick(buttonType: Int, hasRequestedPermission: Boolean) {
        // Both branches track the same click; a click before permission has been requested is only
        // tracked and leaves the screen in place.
        if (!hasRequestedPermission) {
            analytics.trackButtonClick(buttonType)
        } else {
            analytics.trackButtonClick(buttonType)
            // Load the default settings for this car, then open them and leave the onboarding
            navigation.loadDefaultSettings(vin) { defaultData: TormeVikSettingsDefaultData ->
                navigation.openSettings(defaultData)
                navigation.close()
            }
        }
    }

    override fun onItemClicked(locationType: Int) {
        analytics.trackItemClick(
            locationType = locationType,
        )
    }

    /**
     * Back closes the onboarding without any tracking.
     */
    override fun onBackPressed() {
        navigation.close()
    }
}
