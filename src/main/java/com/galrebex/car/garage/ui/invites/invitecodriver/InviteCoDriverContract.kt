/*
 * Declares the co-driver invite screen contract: state is exposed as read-only StateFlows and
 * actions change it, and the presentable joins both so one object serves the view and the
 * orchestrator.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.flow.StateFlow

interface InviteCoDriverContract {

    /**
     * This empty companion lets the factory extension be called as
     * InviteCoDriverContract.create().
     */
    companion object

    interface InviteCoDriverPresentable : InviteCoDriverState, InviteCoDriverActions

    interface InviteCoDriverState {
        val loading: StateFlow<Boolean>
        val shareSheetVisible: StateFlow<Boolean>
        val error: StateFlow<StringResourceData?>
        val supportsText: StateFlow<Boolean>
    }

    interface InviteCoDriverActions {

        fun showLoading()

        fun showShareSheet()

        fun showLinkError()

        fun showError()

        fun reset()

        fun setSupportsText(supports: Boolean)
    }
}
