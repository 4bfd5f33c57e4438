/*
 * Holds the co-driver invite screen state in MutableStateFlows that each action writes directly.
 * The loading, share-sheet and error values are set independently and cleared together by reset,
 * while supportsText changes only through setSupportsText.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import app.resources2.StringResourceIds
import com.galrebex.car.garage.ui.invites.invitecodriver.InviteCoDriverContract.InviteCoDriverPresentable
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.flow.MutableStateFlow

internal class InviteCoDriverStateHolder : InviteCoDriverPresentable {

    override val loading = MutableStateFlow(false)
    override val shareSheetVisible = MutableStateFlow(false)
    /**
     * Null means no error; showLinkError and showError each replace any earlier message.
     */
    override val error: MutableStateFlow<StringResourceData?> = MutableStateFlow(null)
    override val supportsText = MutableStateFlow(false)

    override fun showLoading() {
        loading.value = true
    }

    override fun showShareSheet() {
        shareSheetVisible.value = true
    }

    override fun showLinkError() {
        error.value = StringResourceData(
            StringResourceIds.inviteDriver_error_link,
        )
    }

    override fun showError() {
        error.value = StringResourceData(StringResourceIds.inviteDriver_error)
    }

    /**
     * supportsText is not cleared here, so the value set at start survives a dismissed error or a
     * finished invite.
     */
    override fun reset() {
        loading.value = false
        shareSheetVisible.value = false
        error.value = null
    }

    override fun setSupportsText(supports: Boolean) {
        supportsText.value = supports
    }
}
