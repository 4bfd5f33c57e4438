/*
 * Observable, nullable current feedback plus a dismiss action; null means hide.
 */
package feedback.ui

import androidx.lifecycle.LiveData

interface FeedbackRepository {
    val feedback: LiveData<FeedbackNotificationData?>
    fun dismiss()
}
