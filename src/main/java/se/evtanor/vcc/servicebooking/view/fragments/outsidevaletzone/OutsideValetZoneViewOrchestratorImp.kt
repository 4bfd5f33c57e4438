/*
 * When the screen starts, shows the address and message given at construction. On dismiss, records
 * an analytics event before asking navigation to close the screen.
 */
package se.evtanor.vcc.servicebooking.view.fragments.outsidevaletzone

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class OutsideValetZoneViewOrchestratorImp(
    private val receivedAddress: String,
    private val receivedMessage: String,
    private val presentable: OutsideValetZoneContract.Presentable,
    private val navigation: OutsideValetZoneNavigation,
    private val analytics: OutsideValetZoneAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
    ),
    OutsideValetZoneViewOrchestrator {
    override fun onStart() {
        // The base class start handling runs first, before any screen content is set.
        super.onStart()
        presentable.showAddress(receivedAddress)
        presentable.showMessage(receivedMessage)
    }

    override fun onDismiss() {
        analytics.trackDismiss()
        navigation.dismiss()
    }
}
