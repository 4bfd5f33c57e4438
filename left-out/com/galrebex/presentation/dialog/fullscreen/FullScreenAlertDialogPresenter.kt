/*
 * Pushes the dialog's icon, message and confirm label into the view data when started and, on
 * confirm, closes the screen and then notifies the callback.
 */
package com.galrebex.presentation.dialog.fullscreen

import com.galrebex.presentation.dialog.base.CallbackDialogPresenter

/**
 * Presenter of the full screen alert dialog.
 */
internal class FullScreenAlertDialogPresenter(
    viewData: FullScreenAlertDialogViewData,
    private val navigation: FullScreenAlertDialogNavigation,
    private val dialogCallback: FullScreenAlertDialogCallback,
    private val iconRes: Int,
    private val messageLabel: String,
    private val confirmLabel: String
) : CallbackDialogPresenter<FullScreenAlertDialogViewData>(viewData) {

    /**
     * Closes the screen and informs the dialog callback about the confirmation.
     */
    fun onConfirmClicked() {
        navigation.close()
        dialogCallback.onConfirm()
    }

    /**
     * Returns false, unlike CallbackDialogPresenter, whose true keeps the dialog open on back.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * LiveData.value is set synchronously, so start must run on the main thread.
     */
    override fun start() {
        viewData.iconResLiveData().value = iconRes
        viewData.messageLabelLiveData().value = messageLabel
        viewData.confirmLabelLiveData().value = confirmLabel
    }
}
