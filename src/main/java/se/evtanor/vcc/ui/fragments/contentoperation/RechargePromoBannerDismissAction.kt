package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

/**
 * Stateless singleton action whose only effect is asking the sink to dismiss its dialog.
 */
internal object RechargePromoBannerDismissAction : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.dismissDialog()
    }
}
