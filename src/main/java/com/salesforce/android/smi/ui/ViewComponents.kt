package com.salesforce.android.smi.ui

import androidx.compose.runtime.Composable

/**
 * Lets a client draw parts of the chat feed its own way. Each member gets the SDK's own drawing as
 * its last lambda; [default] calls that lambda unchanged.
 */
internal interface ViewComponents {

    /** Draws one feed entry; [content] is the default drawing of [entry]. */
    @Composable
    fun ChatFeedEntry(entry: ChatFeedEntry, content: @Composable () -> Unit) = content()

    /** Draws markdown text; [content] is the default markdown rendering of [markdown]. */
    @Composable
    fun MarkdownContent(markdown: String?, content: @Composable () -> Unit) = content()

    companion object {
        val default: ViewComponents = object : ViewComponents {}
    }
}
