/*
 * Lays out the name-editing screen as a Column stacked from the top and aligned to the start. The
 * public entry point and the preview call the same private layout, but only the preview applies
 * the theme.
 */
package com.galrebex.profile.ui.editfield.name

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme

@Composable
private fun EditNameCompose() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
    }
}

/**
 * Applies no theme of its own, so the caller must wrap it in one; EditNameView does this with
 * VolvoAppTheme.
 */
@Composable
fun EditNameComposeView() {
    EditNameCompose()
}

@Preview(showSystemUi = false)
@Composable
fun EditNamePreview() {
    VolvoAppTheme {
        EditNameCompose()
    }
}
