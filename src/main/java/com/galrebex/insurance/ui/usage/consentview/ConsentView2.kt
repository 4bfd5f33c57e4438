/*
 * Defines the consent screen's contract: a view model is both ConsentActions, which load, show,
 * render and update policy data, report errors and confirm, and ConsentEvents, which expose
 * content state as a StateFlow.
 */
package com.galrebex.insurance.ui.usage.consentview

import app.consent.ConsentContentState
import app.insurance.PolicyData
import kotlinx.coroutines.flow.StateFlow

internal interface ConsentView2 {
    /**
     * This empty companion lets extension factories be called as
     * ConsentView2.createViewDataMapper.
     */
    companion object

    interface ConsentViewModel : ConsentEvents, ConsentActions

    interface ConsentActions {
        fun getCurrentData(): PolicyData
        fun updateData(data: PolicyData)
        fun showLoading(data: PolicyData)
        fun showContent(data: PolicyData)
        fun renderData(data: PolicyData)
        fun showError(throwable: Throwable)
        fun onConfirm()
    }

    interface ConsentEvents {
        val events: StateFlow<ConsentContentState>
    }
}
