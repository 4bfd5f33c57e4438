/*
 * Action holding one Intent from construction and passing that same Intent to the sink's
 * startIntent on every call.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Intent
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

/**
 * Opens [intent] through the sink.
 */
internal class OpenIntentAction(val intent: Intent) : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) { sink.startIntent(intent) }
}
