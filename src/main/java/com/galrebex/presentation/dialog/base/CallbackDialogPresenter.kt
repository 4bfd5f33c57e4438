package com.galrebex.presentation.dialog.base

import com.galrebex.mvpvm.BasePresenter
import com.galrebex.mvpvm.MvpBuilder
import com.galrebex.presentation.BackPressHandler

/**
 * Base presenter for callback dialogs; consumes back presses by default.
 */
open class CallbackDialogPresenter<VM : MvpBuilder>(viewData: VM) : BasePresenter<VM>(viewData),
    BackPressHandler {

    /**
     * Subclasses return false here to let the back press dismiss the dialog instead.
     */
    open override fun onBackPressed(): Boolean {
        /**
         * Do not dismiss the dialog when clicking on the back button in a dialog, only if
         * positive or negative button is pressed.
         */
        return true
    }
}
