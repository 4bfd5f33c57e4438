package com.galrebex.torravan.navigation.headers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Sub header for screen content with [HeaderType.SubHeader].
 *
 * @param modifier [Modifier] for the component
 * @param text Text to display in the header
 * @param preferredAlignment The position the header should appear at. If not set, this will be
 *  laid out at [Alignment.CenterHorizontally].
 */
@Suppress("TransitionPropertiesLabel")
@Composable
fun VolvoSubHeader(
    modifier: Modifier = Modifier,
    text: String = "",
    preferredAlignment: HeaderAlignment? = null,
) {
    // preferredAlignment is never null here, because the conversion below supplies a default.
    VolvoHeader(
        modifier = modifier,
        headerType = HeaderType.SubHeader,
        text = text,
        preferredAlignment = preferredAlignment.toComposeAlignment(),
    )
}

/**
 * Only Start maps to Alignment.Start. Null and every other value fall back to
 * Alignment.CenterHorizontally.
 */
internal fun HeaderAlignment?.toComposeAlignment() = when (this) {
    HeaderAlignment.Start -> Alignment.Start
    else -> Alignment.CenterHorizontally
}
