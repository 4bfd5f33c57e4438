/*
 * Handles an app link into the get-to-know guide. Once started, it launches a coroutine that opens
 * the guide for the given vin, passing on the origin, or goes back when there is no vin.
 */
package com.galrebex.digitalkey.ui.applink.howtouse

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

class DigitalKeyGetToKnowAppLinkOrchestrator(
    private val vin: Vin?,
    private val origin: String,
    private val navigation: AppLinkNavigation,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope) {

    override fun onStart() {
        super.onStart()
        launchInCoroutineScope {
            // Without a vin there is nothing to open, so leave the app link
            if (vin != null) {
                navigation.navigateToGetToKnow(vin, origin)
            } else {
                navigateBack()
            }
        }
    }

    private fun navigateBack() {
        navigation.run { goBack() }
    }
}
