/*
 * Screen state that a content source emits: the title text and whether the secondary button is
 * visible.
 */
package com.galrebex.lantetra.ui.scancode

import com.galrebex.torravan.utils.StringResourceData

internal data class ScanCodeGuideContent(
    val title: StringResourceData,
    val isSecondaryButtonVisible: Boolean,
)
