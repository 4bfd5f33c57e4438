package com.galrebex.communication.messages.ui.templates.videotext

import com.galrebex.navigation.destinations.appcommunication.templates.VideoWithTextTemplateBundle
import content.TemplateMoreContentModel
import kotlinx.coroutines.flow.e0_2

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
        val isLiked: e0_2<Boolean>
        val relatedContent: e0_2<List<TemplateMoreContentModel>>
        val messageId: e0_2<String>
        val orderId: e0_2<String>
        val showFeedback: e0_2<Boolean>
        val textBody: e0_2<String>
        val textTitle: e0_2<String>
    }

    companion object
}
