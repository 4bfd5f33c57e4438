package se.evtanor.vcc.ui.fragments.root

/**
 * Interface to signal that this view can handle back pressing itself
 */
interface BackPressedHandler {

    /**
     * @return true if back pressed is handled
     */
    fun onBackPressed(): Boolean
}
