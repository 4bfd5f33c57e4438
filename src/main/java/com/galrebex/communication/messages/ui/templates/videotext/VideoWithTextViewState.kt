package com.galrebex.communication.messages.ui.templates.videotext

import com.galrebex.navigation.destinations.appcommunication.templates.VideoWithTextTemplateBundle
import content.TemplateMoreContentModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every field starts empty or false, so observers get a value before setTemplate or
 * setRelatedContent runs.
 */
internal class VideoWithTextViewState : VideoWithTextContract.ViewContract {

    override val isLiked = MutableStateFlow(false)
    override val relatedContent = MutableStateFlow<List<TemplateMoreContentModel>>(emptyList())
    override val contentLoaded = MutableStateFlow(false)
    override val messageId = MutableStateFlow("")
    override val orderId = MutableStateFlow("")
    override val showFeedback = MutableStateFlow(false)
    override val videoUrl = MutableStateFlow("")
    override val textBody = MutableStateFlow("")
    override val textTitle = MutableStateFlow("")
    override val disclaimer = MutableStateFlow("")

    override fun setTemplate(videoWithTextBundle: VideoWithTextTemplateBundle) {
        textTitle.value = videoWithTextBundle.textTitle
        textBody.value = videoWithTextBundle.textBody
        messageId.value = videoWithTextBundle.messageId
        videoUrl.value = videoWithTextBundle.videoUrl
        // A missing disclaimer or order id becomes an empty string, so these flows never hold null.
        disclaimer.value = videoWithTextBundle.disclaimer ?: ""
        orderId.value = videoWithTextBundle.orderId ?: ""
        showFeedback.value = videoWithTextBundle.showFeedback
    }

    override fun setRelatedContent(content: List<TemplateMoreContentModel>) {
        relatedContent.value = content
        // The related section counts as loaded once content is delivered, even when the list is
        // empty.
        contentLoaded.value = true
    }
}
