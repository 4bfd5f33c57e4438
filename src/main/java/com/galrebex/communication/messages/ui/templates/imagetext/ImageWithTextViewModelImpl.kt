/*
 * Holds the image-with-text screen state in MutableStateFlows that are exposed as the contract's
 * StateFlows. Each starts empty or false until the setters fill it.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

import com.galrebex.navigation.destinations.appcommunication.templates.ImageWithTextTemplateBundle
import content.TemplateMoreContentModel
import kotlinx.coroutines.flow.MutableStateFlow

class ImageWithTextViewModelImpl : ImageWithTextContract.ImageWithTextViewModel {

    override val imageUrl = MutableStateFlow("")
    override val title = MutableStateFlow("")
    override val body = MutableStateFlow("")
    override val disclaimer = MutableStateFlow("")
    override val content = MutableStateFlow(listOf<TemplateMoreContentModel>())
    override val contentLoaded = MutableStateFlow(false)
    override val showFeedback = MutableStateFlow(false)

    override fun setContent(content: List<TemplateMoreContentModel>) {
        this.content.value = content
        // This is set even for an empty list, so contentLoaded tells a finished load with no items
        // apart from one that has not happened yet.
        contentLoaded.value = true
    }

    override fun setBundle(bundle: ImageWithTextTemplateBundle) {
        imageUrl.value = bundle.imageUrl
        title.value = bundle.textTitle
        body.value = bundle.textBody
        // A null disclaimer becomes "". The bundle's screenTitle, messageId, groupId and orderId
        // are not kept here.
        disclaimer.value = bundle.disclaimer ?: ""
        showFeedback.value = bundle.showFeedback
    }
}
