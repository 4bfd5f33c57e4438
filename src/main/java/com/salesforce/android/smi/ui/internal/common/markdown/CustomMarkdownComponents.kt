package com.salesforce.android.smi.ui.internal.common.markdown

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import com.salesforce.android.smi.ui.internal.common.markdown.components.InternalMarkdownParagraph
import com.salesforce.android.smi.ui.internal.common.markdown.components.InternalMarkdownTable

internal object CustomMarkdownComponents {
    /**
     * Paragraphs are drawn with the internal paragraph composable using typography.S0().
     */
    val paragraph: @Composable ColumnScope.(MarkdownComponentModel) -> Unit = {
        InternalMarkdownParagraph(it.content, it.node, text = it.typography.S0())
    }
    /**
     * Tables receive the whole model rather than individual fields.
     */
    val table: @Composable ColumnScope.(MarkdownComponentModel) -> Unit = {
        InternalMarkdownTable(it)
    }

    // Renders nothing for the element it is assigned to
    val ignored: @Composable ColumnScope.(MarkdownComponentModel) -> Unit = {}
}
