package com.galrebex.auth.ui.errors.sessionexpired

/**
 * Marker interfaces with no members. The empty companion lets createViewState be declared as an
 * extension.
 */
@Suppress("DEPRECATION")
interface SessionExpiredErrorContract {

    /**
     * View specific models for SessionExpiredErrorView and its sub views.
     */
    interface SessionExpiredErrorViewData

    /**
     * View states for this ui.
     */
    interface SessionExpiredErrorViewState : SessionExpiredErrorViewData

    /** Companion used to create this view's states. */
    companion object
}
