/*
 * Fragment for a single in-app message. newInstance stores the message id in the arguments bundle,
 * and getMessageId reads it back and throws when it is missing.
 */
package com.galrebex.communication.messages.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class InAppMessageView : BaseToolbarFragment<
    InAppMessageViewOrchestrator,
    InAppMessageContract.InAppMessageViewData,
    >() {

    @Composable
    override fun ComposeView(
        orchestrator: InAppMessageViewOrchestrator,
        viewData: InAppMessageContract.InAppMessageViewData,
    ) {
        VolvoAppTheme {
        }
    }

    companion object {
        private const val MESSAGE_ID = "MESSAGE_ID"

        /**
         * The id goes into the arguments bundle rather than a constructor parameter because
         * Android restores arguments when it recreates a fragment, and recreation calls the
         * no-argument constructor.
         */
        fun newInstance(messageId: String): InAppMessageView {
            val fragment = InAppMessageView()
            fragment.arguments = Bundle().apply {
                putString(MESSAGE_ID, messageId)
            }
            return fragment
        }

        /**
         * Null arguments and an absent key end in the same IllegalArgumentException; for example,
         * a fragment built directly with InAppMessageView() fails here.
         */
        internal fun getMessageId(arguments: Bundle?): String {
            val messageId = arguments?.getString(MESSAGE_ID)
                ?: throw IllegalArgumentException("No `messageId` passed")
            return messageId
        }
    }
}
