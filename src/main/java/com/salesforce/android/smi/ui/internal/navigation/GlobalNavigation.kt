package com.salesforce.android.smi.ui.internal.navigation

/**
 * Moves between the messaging screens; SMIGlobalState hands it to every screen.
 */
internal interface GlobalNavigation {

    /** The route shown now; null before the first screen. */
    fun getCurrentRoute(): String?

    /** The route shown before the last navigation; null before one. */
    fun getPreviousRoute(): String?

    fun navigate(destination: ChatFeedDestination)
}
