/*
 * Renders a section-level header by handing the caller's modifier and text unchanged to
 * VolvoHeader with the Section header type.
 */
package com.galrebex.torravan.navigation.headers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Section header for screen content with [HeaderType.Section].
 */
@Suppress("TransitionPropertiesLabel")
@Composable
fun VolvoSectionHeader(
    modifier: Modifier = Modifier,
    text: String = "",
) {
    VolvoHeader(
        modifier = modifier,
        headerType = HeaderType.Section,
        text = text,
    )
}
