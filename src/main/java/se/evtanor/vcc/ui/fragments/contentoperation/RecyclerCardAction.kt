/*
 * Shows an info banner with the stored title, subtitle and action text. It always passes true as
 * the first argument.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal class RecyclerCardAction constructor(
    private val title: String,
    private val subtitle: String,
    private val action: String
) : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.showInfoBanner(true, title, subtitle, action)
    }
}
