package com.galrebex.car.garage.ui.codriverremovecar

/**
 * Represents the different UI states of the co-driver remove car dialog.
 **/
enum class ViewState {
    /**
     * Initial is the value the view model holds before any on* action runs.
     */
    Initial,
    Loading,
    Success,
    Error
}
