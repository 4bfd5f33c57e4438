/*
 * The consent screen is loading, error, or Data holding an integer title id, description, terms,
 * both buttons and nullable feedback. Because the type is sealed, an exhaustive when needs no else
 * branch.
 */
package consent5

import app.feedback3.FeedbackContent
import com.galrebex.torravan.utils.TextData

sealed interface ConsentViewState {
    data object Loading : ConsentViewState

    data class Data(
        val titleId: Int,
        val description: TextData,
        val terms: List<TermData>,
        val consentButton: ConsentButton,
        val dontConsentButton: ConsentButton,
        val feedbackContent: FeedbackContent?,
    ) : ConsentViewState

    data object Error : ConsentViewState
}
