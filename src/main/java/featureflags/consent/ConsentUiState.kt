/*
 * Models the consent screen as exactly one of loading, error or loaded data. The data case holds a
 * ButtonState for each button and an optional FeedbackState. Each case overrides toString with a
 * label that drops the ConsentUiState prefix.
 */
package featureflags.consent

import app.insurance.errors.ErrorType

sealed interface ConsentUiState {
    data object LoadingState : ConsentUiState {
        override fun toString(): String {
            return "Loading"
        }
    }

    /**
     * Carries only an ErrorType, so two errors are equal exactly when their types match.
     */
    data class ErrorState(
        val type: ErrorType
    ) : ConsentUiState {
        override fun toString(): String {
            return "Error(type=$type)"
        }
    }

    /**
     * feedbackState may be null. The consent and cancel buttons each hold their own independent
     * ButtonState.
     */
    data class ConsentUiData(
        val disclaimerUrl: String,
        val backPressed: Boolean,
        val consentButton: ButtonState,
        val cancelButton: ButtonState,
        val feedbackState: FeedbackState?,
    ) : ConsentUiState {
        /**
         * Prints as Data(...) with fields in declaration order, using the ButtonState and
         * FeedbackState labels; a null feedbackState prints as null.
         */
        override fun toString(): String {
            return "Data" +
                "(disclaimerUrl=$disclaimerUrl, backPressed=$backPressed, " +
                "consentButton=$consentButton, cancelButton=$cancelButton, " +
                "feedbackState=$feedbackState)"
        }
    }
}
