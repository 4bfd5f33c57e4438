/*
 * Declares what the image-with-text screen reads and writes. The view model joins read-only
 * StateFlows of text, image, related content and flags with two setters that fill them from a
 * template bundle and from a loaded content list.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

import com.galrebex.navigation.destinations.appcommunication.templates.ImageWithTextTemplateBundle
import content.TemplateMoreContentModel
import kotlinx.coroutines.flow.StateFlow

sealed interface ImageWithTextContract {

    /**
     * This empty companion lets createViewModel be called as
     * ImageWithTextContract.createViewModel().
     */
    companion object

    interface ImageWithTextViewModel : ImageWithTextState, ImageWithTextActions

    interface ImageWithTextActions {
        fun setContent(content: List<TemplateMoreContentModel>)
        fun setBundle(bundle: ImageWithTextTemplateBundle)
    }

    interface ImageWithTextState {
        val title: StateFlow<String>
        val body: StateFlow<String>
        val imageUrl: StateFlow<String>
        val disclaimer: StateFlow<String>
        val content: StateFlow<List<TemplateMoreContentModel>>
        val contentLoaded: StateFlow<Boolean>
        val showFeedback: StateFlow<Boolean>
    }
}
