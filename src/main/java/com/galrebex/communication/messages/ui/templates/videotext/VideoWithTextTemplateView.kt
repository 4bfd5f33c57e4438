/*
 * Fragment that hosts the Compose UI inside the app theme and passes it the orchestrator and view
 * data it receives. newInstance flattens a template bundle into fragment arguments, and
 * fromArguments rebuilds a bundle from them. Both use the same private keys, so a key added to one
 * must be added to the other. The toolbar title is also read back from these arguments.
 */
package com.galrebex.communication.messages.ui.templates.videotext

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.navigation.destinations.appcommunication.templates.VideoWithTextTemplateBundle
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class VideoWithTextTemplateView : BaseToolbarFragment<VideoWithTextTemplateViewOrchestrator, VideoWithTextContract.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: VideoWithTextTemplateViewOrchestrator,
        viewData: VideoWithTextContract.ViewData
    ) {
        VolvoAppTheme {
            VideoWithTextTemplateComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the screen title from the arguments is the title applied
        // last.
        loader.setTitle(getScreenTitle())
    }

    /**
     * Returns an empty string when there are no arguments or the key is absent.
     */
    private fun getScreenTitle() = arguments?.getString(SCREEN_TITLE) ?: ""

    companion object {

        private const val MESSAGE_ID = "MESSAGE_ID"
        private const val VIDEO_URL = "VIDEO_URL"
        private const val SCREEN_TITLE = "SCREEN_TITLE"
        private const val TEXT_TITLE = "TEXT_TITLE"
        private const val TEXT_BODY = "TEXT_BODY"
        private const val DISCLAIMER = "DISCLAIMER"
        private const val CATEGORY_ID = "CATEGORY_ID"
        private const val ORDER_ID = "ORDER_ID"
        private const val SHOW_FEEDBACK = "SHOW_FEEDBACK"

        fun newInstance(templateBundle: VideoWithTextTemplateBundle) =
            VideoWithTextTemplateView().apply {
                arguments = Bundle().apply {
                    putString(MESSAGE_ID, templateBundle.messageId)
                    putString(VIDEO_URL, templateBundle.videoUrl)
                    putString(SCREEN_TITLE, templateBundle.screenTitle)
                    putString(TEXT_TITLE, templateBundle.textTitle)
                    putString(TEXT_BODY, templateBundle.textBody)
                    putString(DISCLAIMER, templateBundle.disclaimer)
                    // A null groupId is stored as 0, so after a round trip through fromArguments
                    // the category id comes back as 0, not null.
                    putInt(CATEGORY_ID, templateBundle.groupId ?: 0)
                    putString(ORDER_ID, templateBundle.orderId)
                    putBoolean(SHOW_FEEDBACK, templateBundle.showFeedback)
                }
            }

        fun fromArguments(arguments: Bundle?): VideoWithTextTemplateBundle {
            val videoUrl = arguments?.getString(VIDEO_URL) ?: ""
            val screenTitle = arguments?.getString(SCREEN_TITLE) ?: ""
            val textTitle = arguments?.getString(TEXT_TITLE) ?: ""
            val textBody = arguments?.getString(TEXT_BODY) ?: ""
            // Disclaimer and orderId stay nullable, while the other strings fall back to "".
            val disclaimer = arguments?.getString(DISCLAIMER)
            // On a non-null Bundle, getInt returns 0 for a missing key, so this is null only when
            // arguments itself is null.
            val categoryId = arguments?.getInt(CATEGORY_ID)
            val orderId = arguments?.getString(ORDER_ID)
            val showFeedback = arguments?.getBoolean(SHOW_FEEDBACK) ?: false
            val messageId = arguments?.getString(MESSAGE_ID) ?: ""
            // The arguments are positional, so their order must match the bundle constructor's
            // parameter order.
            return VideoWithTextTemplateBundle(messageId, videoUrl, screenTitle, textTitle, textBody, disclaimer, categoryId, orderId, showFeedback)
        }
    }

}
