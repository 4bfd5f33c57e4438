/*
 * Event that hands a selected point of interest back as an OK result under the "VOC_POI" extra,
 * then dismisses the sink unless the owning operation is already handled.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Intent

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi

internal class PoiSelectedEvent(private val operation: SubscriptionExtensionSearchContentOperation, private val vocPoi: VocPoi) : (ContentEventSink) -> Unit {

    override fun invoke(sendEvent: ContentEventSink) {
        val resultIntent = Intent()
        resultIntent.putExtra("VOC_POI", vocPoi)
        sendEvent.setResult(3036, android.app.Activity.RESULT_OK, resultIntent)
        // The operation's shared flag limits dismissal to the first run, even if the event is sent
        // again.
        if (!operation.isHandled) {
            operation.isHandled = true
            sendEvent.dismiss()
        }
    }
}
