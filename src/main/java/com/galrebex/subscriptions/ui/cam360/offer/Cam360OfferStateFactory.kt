package com.galrebex.subscriptions.ui.cam360.offer

import app.ext.toLocalDate
import com.galrebex.torravan.utils.TextData
import com.galrebex.utils.dateformatter.formatMediumDate
import resources.StringResources
import uistate.Cam360OfferUiState

/**
 * Maps the offer state to what the screen shows. An error wins over loading; the content gets an
 * extra bullet with the end of the free trial when the offer has one.
 */
class Cam360OfferStateFactory {

    fun create(state: Cam360OfferState): Cam360OfferUiState = when {
        state.showError -> Cam360OfferUiState.Error
        state.isLoading -> Cam360OfferUiState.Loading
        else -> Cam360OfferUiState.Content(
            extraBullet = state.offer?.freeTrial?.let { trial ->
                TextData.fromResource(
                    StringResources.meldaVio_free_trial_until,
                    trial.toLocalDate().formatMediumDate(),
                )
            },
        )
    }
}
