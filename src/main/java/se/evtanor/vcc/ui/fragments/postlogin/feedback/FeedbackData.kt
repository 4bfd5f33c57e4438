package se.evtanor.vcc.ui.fragments.postlogin.feedback

import java.io.File

/**
 * What the user has entered on the feedback screen: the rating (happy index), the comment, the
 * feature and bug texts and the attached screenshots.
 */
class FeedbackData {
    var rating: Int = 0
    var comment: String = ""
    var featureText: String = ""
    var bugText: String = ""
    val attachments: MutableList<File> = mutableListOf()

    /**
     * There is something to send once a rating is given or any text is written.
     */
    val isValid: Boolean
        get() = rating > 0 || comment.isNotBlank() || featureText.isNotBlank() || bugText.isNotBlank()

    fun addAttachment(file: File) {
        attachments.add(file)
    }

    fun clear() {
        rating = 0
        comment = ""
        featureText = ""
        bugText = ""
        attachments.clear()
    }
}
