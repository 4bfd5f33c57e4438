/*
 * Callback that receives an attachment URL when a chat image thumbnail is tapped.
 */
package com.galrebex.presentation.support.ui.dalrilia.conversationpage

interface AttachmentClickListener {
    fun onAttachmentClick(url: String)
}
