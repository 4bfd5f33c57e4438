/*
 * Tracks the engagement header's load from not started, through loading, to complete.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

enum class HeaderLoadingStatus {
    NOT_LOADING, LOADING, COMPLETE
}
