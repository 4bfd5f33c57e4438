package insurance.ui

import app.insurance.details.MarketInfoUi
import app.insurance.details.TermsAndConditionsSectionUi
import app.insurance.errors.ErrorType
import com.galrebex.torravan.utils.TextData

/*
 * This represents the state of the UI selection after it is collected from the repository, and how it should be shown
 * in the UI.
 */
sealed interface InsuranceOrderUiState {
    data object Loading : InsuranceOrderUiState
    data object InsuranceOrderProcessing : InsuranceOrderUiState
    data object InsuranceOrderSucceeded : InsuranceOrderUiState
    data class Error(val type: ErrorType) : InsuranceOrderUiState
    /**
     * Only Data carries screen content. Nothing here ties isConfirmOrderEnabled to
     * isDocumentsAgreed, so whoever builds Data must keep both consistent; marketInfoUi may be
     * null.
     */
    data class Data(
        val totalPriceUi: TextData,
        val mileageSelectorUi: MileageSelectorUi,
        val addonsUi: AddonsSectionUi,
        val termsAndConditionsSectionUi: TermsAndConditionsSectionUi,
        val marketInfoUi: MarketInfoUi?,
        val isDocumentsAgreed: Boolean,
        val isConfirmOrderEnabled: Boolean
    ) : InsuranceOrderUiState
}
