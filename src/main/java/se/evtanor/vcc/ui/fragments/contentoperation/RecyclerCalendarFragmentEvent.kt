/*
 * Opens the calendar fragment built by FragmentFactory, then sets a boolean box that the caller
 * also holds.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import kotlin.jvm.internal.Ref
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.FragmentFactory

/**
 * The Ref.BooleanRef is only written here, never read. If openFragment throws, the flag keeps its
 * earlier value.
 */
internal class RecyclerCalendarFragmentEvent(
    private val handled: Ref.BooleanRef
) : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.openFragment(
            FragmentFactory.create(
                ViewURI.FRAGMENT_CALENDAR
            )
        )
        // Lets the caller know the item action was handled
        handled.element = true
    }
}
