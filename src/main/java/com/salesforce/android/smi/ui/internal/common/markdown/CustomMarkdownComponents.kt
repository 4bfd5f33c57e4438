package com.salesforce.android.smi.ui.internal.common.markdown

import androidx.compose.runtime.Composable

import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import com.salesforce.android.smi.ui.internal.common.markdown.components.InternalMarkdownParagraph
import com.salesforce.android.smi.ui.internal.common.markdown.components.InternalMarkdownTable

internal object CustomMarkdownComponents {
    /**
     * Paragraphs are drawn with the internal paragraph composable in the paragraph style.
     */
    val paragraph: @Composable (MarkdownComponentModel) -> Unit = {
        InternalMarkdownParagraph(it.content, it.node, textStyle = it.typography.paragraph)
    }
    /**
     * Tables receive the whole model rather than individual fields.
     */
    val table: @Composable (MarkdownComponentModel) -> Unit = {
        InternalMarkdownTable(it)
    }

    // Renders nothing for the element it is assigned to
    val ignored: @Composable (MarkdownComponentModel) -> Unit = {}
}
