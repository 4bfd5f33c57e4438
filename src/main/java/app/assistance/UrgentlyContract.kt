/*
 * Defines the view model as a URL source the UI reads plus a listener that replaces it; the
 * companion extension creates the implementation.
 */
package app.assistance

import kotlinx.coroutines.flow.StateFlow

interface UrgentlyContract {

    interface UrgentlyUrlListener {
        fun openUrl(url: String)
    }

    interface UrgentlyViewData{
        val urlFlow: StateFlow<String>
    }

    interface UrgentlyViewModel : UrgentlyViewData, UrgentlyUrlListener

    companion object
}

fun UrgentlyContract.Companion.createViewModel(): UrgentlyContract.UrgentlyViewModel =
    UrgentlyViewModelImpl()
