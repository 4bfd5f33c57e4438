/*
 * Renders the birth-date editing screen, currently an empty Column, both directly and inside the
 * app theme for previewing.
 */
package com.galrebex.profile.ui.editfield.birthdate

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoAppTheme

@Composable
fun EditBirthDateComposeView() {
    EditBirthDateCompose()
}

@Composable
private fun EditBirthDateCompose(){
    Column {
    }
}

@Composable
fun EditBirthDatePreview() {
    // The public entry point applies no theme, so this wrapper supplies one here.
    VolvoAppTheme {
        EditBirthDateCompose()
    }
}
