package uistate

import com.galrebex.torravan.utils.TextData

/**
 * What the 360 camera offer screen shows.
 */
sealed interface Cam360OfferUiState {
    data object Loading : Cam360OfferUiState
    data object Error : Cam360OfferUiState

    /** [extraBullet] is the free trial's end, absent when the offer has no free trial. */
    data class Content(val extraBullet: TextData?) : Cam360OfferUiState
}
