/*
 * Thin view model that passes the repository's feedback through and forwards dismiss clicks.
 */
package feedback.ui

import androidx.lifecycle.ViewModel

class FeedbackViewModel(private val repository: FeedbackRepository) : ViewModel() {

    val feedback = repository.feedback

    fun onDismissClicked() {
        repository.dismiss()
    }
}
