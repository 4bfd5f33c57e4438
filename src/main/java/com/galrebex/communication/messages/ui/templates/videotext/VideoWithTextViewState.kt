package com.galrebex.communication.messages.ui.templates.videotext

import com.galrebex.navigation.destinations.appcommunication.templates.VideoWithTextTemplateBundle
import content.TemplateMoreContentModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every field starts empty or false, so observers get a value before setTemplate or
 * setRelatedContent runs.
 */
internal class VideoWithTextViewState : VideoWithTextContract.ViewContract {

    private val messageId = MutableStateFlow("")
    private val title = MutableStateFlow("")
    private val subtitle = MutableStateFlow("")
    private val disclaimer = MutableStateFlow("")
    private val showFeedback = MutableStateFlow(false)
    private val content = MutableStateFlow<List<TemplateMoreContentModel>>(emptyList())
    private val contentVisible = MutableStateFlow(false)

    override fun textTitle(): MutableStateFlow<String> = title
    override fun textDescription(): MutableStateFlow<String> = subtitle
    override fun messageId(): MutableStateFlow<String> = messageId
    override fun textBody(): MutableStateFlow<String> = disclaimer

    override fun showFeedback(): MutableStateFlow<Boolean> = showFeedback
    override fun contentVisible(): MutableStateFlow<Boolean> = contentVisible

    override fun relatedContent(): MutableStateFlow<List<TemplateMoreContentModel>> = content

    override fun setTemplate(bundle: VideoWithTextTemplateBundle) {
        textTitle().value = bundle.title
        textDescription().value = bundle.subtitle
        messageId().value = bundle.messageId
        // A missing disclaimer becomes an empty string, so this flow never holds null.
        textBody().value = bundle.additionalInformation ?: ""
        showFeedback().value = bundle.showFeedback
    }

    override fun setRelatedContent(content: List<TemplateMoreContentModel>) {
        relatedContent().value = content
        // The related section becomes visible once content is delivered, even when the list is
        // empty. It stays hidden until then.
        contentVisible().value = true
    }
}
