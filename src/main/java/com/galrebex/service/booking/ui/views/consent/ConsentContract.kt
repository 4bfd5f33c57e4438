/*
 * Groups the consent screen's view contracts. A presenter is both the ConsentUiState view and the
 * target of the two loading toggles.
 */
package com.galrebex.service.booking.ui.views.consent

import com.galrebex.service.booking.ui.views.UiStateView

interface ConsentContract {

    companion object

    interface ConsentPresentable {
        fun presentLoading(value: Boolean)
        fun presentAcceptLoading(value: Boolean)
    }

    interface ConsentStateView : UiStateView<ConsentUiState>
    interface ConsentViewPresenter :
        ConsentStateView,
        ConsentPresentable
}
