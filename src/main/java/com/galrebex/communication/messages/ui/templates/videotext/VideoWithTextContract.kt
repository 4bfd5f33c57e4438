/*
 * Splits the screen contract into two sides. Presentable takes commands from the orchestrator: the
 * template bundle and the related-content list. ViewData exposes the screen state as StateFlows
 * for the UI to collect. ViewContract joins both, so one object can take the orchestrator's
 * commands and serve the UI's state.
 */
package com.galrebex.communication.messages.ui.templates.videotext

import com.galrebex.navigation.destinations.appcommunication.templates.VideoWithTextTemplateBundle
import content.TemplateMoreContentModel
import kotlinx.coroutines.flow.StateFlow

internal interface VideoWithTextContract {

    interface ViewContract : ViewData, Presentable

    interface Presentable {
        fun setTemplate(videoWithTextBundle: VideoWithTextTemplateBundle)
        fun setRelatedContent(content: List<TemplateMoreContentModel>)
    }

    interface ViewData {
        val isLiked: StateFlow<Boolean>
        val relatedContent: StateFlow<List<TemplateMoreContentModel>>
        val contentLoaded: StateFlow<Boolean>
        val messageId: StateFlow<String>
        val orderId: StateFlow<String>
        val showFeedback: StateFlow<Boolean>
        val videoUrl: StateFlow<String>
        val textBody: StateFlow<String>
        val textTitle: StateFlow<String>
        val disclaimer: StateFlow<String>
    }

    companion object
}
