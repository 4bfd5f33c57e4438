/*
 * Models what the consent content shows: a loading state, an error carrying an ErrorType, or
 * loaded data with body text, document links, two button states and an error-feedback flag.
 */
package app.consent

import app.insurance.Document
import app.insurance.errors.ErrorType
import com.galrebex.torravan.utils.TextData

internal sealed interface ConsentContentState {
    data object Loading : ConsentContentState
    data class Error(val type: ErrorType) : ConsentContentState

    data class Data(
        val body: TextData,
        val links: List<Document>,
        val consentButtonState: ButtonState,
        val cancelButtonState: ButtonState,
        val errorFeedback: Boolean,
    ) : ConsentContentState {
        /**
         * Each button's state is independent: Loading, Idle or Disabled.
         */
        sealed interface ButtonState {
            data object Loading : ButtonState
            data object Idle : ButtonState
            data object Disabled : ButtonState
        }
    }
}
