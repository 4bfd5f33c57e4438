/*
 * Drives the VIN guide screen. On start it logs the screen view, then resolves the market variant
 * in a coroutine and pushes it to the presentable. Closing logs the tap and then navigates back.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class InputVinGuideOrchestrator(
    private val presentable: InputVinGuidePresentable,
    private val navigation: InputVinGuideBackNavigation,
    private val analytics: InputVinGuideAnalytics,
    private val getVinMarketVariantUseCase: GetVinMarketVariantUseCase,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, coroutineScope) {
    override fun onStart() {
        super.onStart()

        analytics.trackScreenShown()
        getMarketVariant()
    }

    private fun getMarketVariant() {
        // Runs asynchronously, so the view keeps its default content until the variant arrives.
        launchUnit {
            presentable.showMarketVariant(getVinMarketVariantUseCase.invoke())
        }
    }

    fun onClose() {
        analytics.trackCloseTap()
        navigation.goBack()
    }
}
