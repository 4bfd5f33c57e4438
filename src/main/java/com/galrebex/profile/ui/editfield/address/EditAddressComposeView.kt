/*
 * Lays out an empty Column stacked from the top and aligned to the start, exposed publicly through
 * EditAddressComposeView.
 */
package com.galrebex.profile.ui.editfield.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme

@Composable
private fun EditAddressCompose() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

    }
}

@Composable
fun EditAddressComposeView() {
    EditAddressCompose()
}

@Preview
@Composable
fun EditAddressPreview() {
    // The preview wraps the same private content in VolvoAppTheme so it renders with the app's
    // theme.
    VolvoAppTheme {
        EditAddressCompose()
    }
}
