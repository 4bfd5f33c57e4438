/*
 * Hosts the image-with-text template as a toolbar fragment whose Compose content renders the
 * orchestrator and its state inside the app theme. The template bundle travels through the
 * fragment arguments. newInstance writes it under fixed keys, and bundleFromArguments, called from
 * the DI module, reads it back for the orchestrator. The toolbar title is read straight from the
 * same arguments.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.navigation.destinations.appcommunication.templates.ImageWithTextTemplateBundle
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class ImageWithTextTemplateView : BaseToolbarFragment<ImageWithTextTemplateView2, ImageWithTextContract.ImageWithTextState>() {

    companion object {

        /**
         * Argument keys must match those read in bundleFromArguments. A null groupId is stored
         * as 0.
         */
        fun newInstance(templateBundle: ImageWithTextTemplateBundle) = ImageWithTextTemplateView().apply {
            arguments = Bundle().apply {
                putString("MESSAGE_ID", templateBundle.messageId)
                putString("IMAGE_URL", templateBundle.imageUrl)
                putString("SCREEN_TITLE", templateBundle.screenTitle)
                putString("TEXT_TITLE", templateBundle.textTitle)
                putString("TEXT_BODY", templateBundle.textBody)
                putString("DISCLAIMER", templateBundle.disclaimer)
                putInt("CATEGORY_ID", templateBundle.groupId ?: 0)
                putString("ORDER_ID", templateBundle.orderId)
                putBoolean("SHOW_FEEDBACK", templateBundle.showFeedback)
            }
        }

        /**
         * Missing strings become "", but disclaimer and orderId stay null. groupId is null only
         * when args is null; a missing key reads as 0. So a null groupId comes back as 0, not
         * null.
         */
        fun bundleFromArguments(args: Bundle?): ImageWithTextTemplateBundle {
            // For example, with args = null every string is "", disclaimer, groupId and orderId
            // are null, and showFeedback is false. With arguments from newInstance whose groupId
            // was null, groupId reads back as 0.
            return ImageWithTextTemplateBundle(
                messageId = args?.getString("MESSAGE_ID") ?: "",
                imageUrl = args?.getString("IMAGE_URL") ?: "",
                screenTitle = args?.getString("SCREEN_TITLE") ?: "",
                textTitle = args?.getString("TEXT_TITLE") ?: "",
                textBody = args?.getString("TEXT_BODY") ?: "",
                disclaimer = args?.getString("DISCLAIMER"),
                groupId = args?.getInt("CATEGORY_ID"),
                orderId = args?.getString("ORDER_ID"),
                showFeedback = args?.getBoolean("SHOW_FEEDBACK") ?: false,
            )
        }
    }

    /**
     * Reads SCREEN_TITLE directly rather than through bundleFromArguments, and gives "" when the
     * arguments or the key are missing.
     */
    private fun getScreenTitle() = arguments?.getString("SCREEN_TITLE") ?: ""

    @Composable
    override fun ComposeView(
        orchestrator: ImageWithTextTemplateView2,
        viewData: ImageWithTextContract.ImageWithTextState
    ) {
        VolvoAppTheme {
            ImageWithTextTemplateComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    /**
     * The base toolbar refresh runs first, and the screen title from the arguments is applied
     * after it.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()

        loader.setTitle(getScreenTitle())
    }
}
