/*
 * Defines the screen's view model as state flows plus the actions that change them. The empty
 * companion gives factory extensions such as createViewModel a place to attach.
 */
package com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure

import kotlinx.coroutines.flow.StateFlow

interface ProvisionalFailureContract {

    interface ProvisionalFailureViewModel : ProvisionalFailureState, ProvisionalFailureActions

    interface ProvisionalFailureActions {

        fun showPending()

        fun showIdle()

        fun showSuccess()
    }

    interface ProvisionalFailureState {

        val status: StateFlow<Pair<Boolean, Boolean>>

        val isEnabled: StateFlow<Pair<Boolean, Boolean>>
    }

    companion object
}
