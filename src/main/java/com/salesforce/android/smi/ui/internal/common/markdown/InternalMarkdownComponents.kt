package com.salesforce.android.smi.ui.internal.common.markdown

import com.mikepenz.markdown.compose.components.CurrentComponentsBridge
import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import com.mikepenz.markdown.compose.components.MarkdownComponents
import com.mikepenz.markdown.compose.components.markdownComponents

import com.mikepenz.markdown.utils.getUnescapedTextInNode

/**
 * Creates the markdown components for our markdown root to be displayed in chat feeds.
 * Only the paragraph and table components are replaced with custom ones, all others use the defaults.
 */
internal fun internalMarkdownComponents(): MarkdownComponents {
    return markdownComponents(
        paragraph = CustomMarkdownComponents.paragraph,
        table = CustomMarkdownComponents.table
    )
}

/**
 * Markdown components used for sent messages: the second slot is ignored, the paragraph
 * is rendered with the custom component and every other slot uses the library's current component.
 */
internal fun internalLocalMarkdownComponents(): MarkdownComponents {
    val ignored = CustomMarkdownComponents.ignored
    val paragraph = CustomMarkdownComponents.paragraph
    // Arguments are positional, so adding, removing or reordering one shifts every later slot; the
    // ignored component must stay second, the paragraph fourteenth and null last.
    return markdownComponents(
        CurrentComponentsBridge.text,
        ignored,
        CurrentComponentsBridge.codeFence,
        CurrentComponentsBridge.codeBlock,
        CurrentComponentsBridge.heading1,
        CurrentComponentsBridge.heading2,
        CurrentComponentsBridge.heading3,
        CurrentComponentsBridge.heading4,
        CurrentComponentsBridge.heading5,
        CurrentComponentsBridge.heading6,
        CurrentComponentsBridge.setextHeading1,
        CurrentComponentsBridge.setextHeading2,
        CurrentComponentsBridge.blockQuote,
        paragraph,
        CurrentComponentsBridge.orderedList,
        CurrentComponentsBridge.unorderedList,
        CurrentComponentsBridge.image,
        CurrentComponentsBridge.linkDefinition,
        CurrentComponentsBridge.horizontalRule,
        CurrentComponentsBridge.table,
        CurrentComponentsBridge.checkbox,
        null
    )
}

internal fun MarkdownComponentModel.getUnescapedTextInNode(): String {
    // The node and the content are passed in that order, and swapping them changes what it receives.
    return node.getUnescapedTextInNode(content)
}
