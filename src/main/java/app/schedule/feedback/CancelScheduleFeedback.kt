/*
 * Pairs a feedback message with the status toast state shown alongside it.
 */
package app.schedule.feedback

import com.galrebex.torravan.datadisplay.status.StatusToastState
import com.galrebex.torravan.utils.TextData

data class CancelScheduleFeedback(
    val message: TextData,
    val status: StatusToastState,
)
