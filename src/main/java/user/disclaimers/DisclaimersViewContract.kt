package user.disclaimers

import kotlinx.coroutines.flow.StateFlow

/**
 * Interfaces that defines the data that represents a view.
 */
interface DisclaimersViewContract {

    /**
     * Interface that holds all the data that will be displayed in the View.
     */
    interface DisclaimersViewData : TitleProvider

    /**
     * The dialog view depends only on this, not on the full view data.
     */
    interface TitleProvider {
        val title: StateFlow<String>
    }

    companion object
}
