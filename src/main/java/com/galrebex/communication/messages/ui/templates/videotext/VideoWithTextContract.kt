package com.galrebex.communication.messages.ui.templates.videotext

import com.galrebex.navigation.destinations.appcommunication.templates.VideoWithTextTemplateBundle
import content.TemplateMoreContentModel
import kotlinx.coroutines.flow.Flow

internal interface VideoWithTextContract {

    /**
     * Joins what the view reads with what the orchestrator pushes, so one object can serve both
     * roles.
     */
    interface ViewContract : ViewData, Presentable

    /**
     * The orchestrator writes screen state only through these two setters.
     */
    interface Presentable {
        fun setTemplate(videoWithTextBundle: VideoWithTextTemplateBundle)
        fun setRelatedContent(content: List<TemplateMoreContentModel>)
    }

    interface ViewData {
        val isLiked: Flow<Boolean>
        val relatedContent: Flow<List<TemplateMoreContentModel>>
        val messageId: Flow<String>
        val orderId: Flow<String>
        val showFeedback: Flow<Boolean>
        val textBody: Flow<String>
        val textTitle: Flow<String>
    }

    companion object
}
