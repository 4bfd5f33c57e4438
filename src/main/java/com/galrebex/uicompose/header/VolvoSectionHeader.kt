package com.galrebex.uicompose.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A header used to separate a group of components.
 *
 * ##Overview
 *
 * Header
 */
@Composable
fun VolvoSectionHeader(
    modifier: Modifier = Modifier,
    text: String = "",
) {
    // This shares the Section style with VolvoSectionHeaderCompat, so both look the same.
    VolvoHeader(modifier = modifier, headerType = HeaderType.Section, text = text)
}
