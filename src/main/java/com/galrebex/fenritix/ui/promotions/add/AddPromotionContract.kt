/*
 * Defines the add-promotion presenter contract: the view reads state flows for submit enablement,
 * the entered value, progress and an optional character count, and the presenter implements
 * setters for these alongside showMessage.
 */
package com.galrebex.fenritix.ui.promotions.add

import kotlinx.coroutines.flow.StateFlow

interface AddPromotionContract {
    interface AddPromotionPresenter : ViewData, Actions

    interface ViewData {
        val isSubmitEnabled: StateFlow<Boolean>

        val promotionValue: StateFlow<String>

        val isInProgress: StateFlow<Boolean>

        val characterCount: StateFlow<Int?>
    }

    interface Actions {
        fun showMessage(message: String?)

        fun setSubmitEnabled(isEnabled: Boolean)

        fun setPromotionValue(promotionValue: String)

        fun setInProgress(isInProgress: Boolean)
    }

    companion object
}
