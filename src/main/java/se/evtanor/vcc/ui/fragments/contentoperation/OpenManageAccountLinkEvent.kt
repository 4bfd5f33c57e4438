/*
 * Each instance holds its own URL, given at construction, unlike the stateless object events
 * beside it.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Intent
import android.net.Uri
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal class OpenManageAccountLinkEvent(
    private val manageAccountURL: Uri
) : (ContentEventSink) -> Unit {
    /**
     * Wraps the stored URI in an ACTION_VIEW intent and hands it to the sink's startIntent.
     */
    override fun invoke(sendEvent: ContentEventSink) {
        sendEvent.startIntent(Intent(Intent.ACTION_VIEW, manageAccountURL))
    }
}
