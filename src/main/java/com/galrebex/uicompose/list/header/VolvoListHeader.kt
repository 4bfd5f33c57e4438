package com.galrebex.uicompose.list.header

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import com.galrebex.uicompose.theme.DlsTheme

/**
 * Content showing a plain header with sample text.
 */
internal val composableLambda: @Composable () -> Unit = {
    VolvoCoreListHeader(
        headerText = "Header",
    )
}

/**
 * A list header showing a text, optionally with a bottom divider.
 *
 * @param modifier Modifier to be applied to the list header.
 * @param headerText the text displayed in the header.
 * @param showDivider Shows the bottom divider of the list header. Default - true.
 */
@Composable
public fun VolvoListHeader(
    modifier: Modifier = Modifier,
    headerText: String,
    showDivider: Boolean = true,
) {
    // The headerText parameter is passed on as text; showDivider keeps its default of true unless
    // given.
    VolvoCoreListHeader(
        modifier = modifier,
        headerText = headerText,
        showDivider = showDivider,
    )
}

/**
 * Preview of [VolvoListHeader].
 */
@Composable
internal fun VolvoListHeaderPreview() {
    // The surface color is applied through the modifier, so the preview shows the header on its
    // themed background.
    DlsTheme {
        VolvoListHeader(
            modifier = Modifier.background(DlsTheme.colorScheme.background.primary),
            headerText = "This is header text",
            showDivider = true,
        )
    }
}
