/*
 * Holds one Intent and hands that same object to the sink's startIntent on each invocation.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Intent
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal class RecyclerStartIntentEvent constructor(
    private val intent: Intent
) : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.startIntent(intent)
    }
}
