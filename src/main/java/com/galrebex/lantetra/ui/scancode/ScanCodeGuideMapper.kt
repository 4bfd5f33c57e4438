package com.galrebex.lantetra.ui.scancode

import kotlinx.coroutines.CoroutineScope

/**
 * Function to create a [ScanCodeGuide] with data mapping.
 */
internal fun ScanCodeGuide.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
): ScanCodeGuide.ScanCodeGuidePresentable =
    AccountLinkingScanCodeGuideViewDataMapper(coroutineScope)
