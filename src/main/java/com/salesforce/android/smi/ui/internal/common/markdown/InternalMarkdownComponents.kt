package com.salesforce.android.smi.ui.internal.common.markdown

import P8.b_2
import P8.d_2
import P8.e_2
import P8.f_2

import U8.c_2

/**
 * Creates the markdown components for our markdown root to be displayed in chat feeds.
 * Only the paragraph and table components are replaced with custom ones, all others use the defaults.
 */
internal fun internalMarkdownComponents(): e_2 {
    return f_2.c(
        paragraph = CustomMarkdownComponents.paragraph,
        table = CustomMarkdownComponents.table
    )
}

/**
 * Markdown components used for sent messages: the second slot is ignored, the paragraph
 * is rendered with the custom component and every other slot uses the component from [b_2].
 */
internal fun internalLocalMarkdownComponents(): e_2 {
    val ignored = CustomMarkdownComponents.ignored
    val paragraph = CustomMarkdownComponents.paragraph
    // Arguments are positional, so adding, removing or reordering one shifts every later slot; the
    // ignored component must stay second, the paragraph fourteenth and null last.
    return f_2.c(
        b_2.u(),
        ignored,
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        paragraph,
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        null
    )
}

internal fun d_2.getUnescapedTextInNode(): String {
    // b() and a() are passed to c_2.c in that order, and swapping them changes what it receives.
    return c_2.c(b(), a())
}
