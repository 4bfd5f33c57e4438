package com.galrebex.profile.ui.editprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.galrebex.volvoappui.theme.VolvoAppTheme

@Composable
private fun EditProfileCompose() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
    }
}

//region COMPOSE_VIEW
@Composable
fun EditProfileComposeView() {
    // Applies no theme itself, so the host must wrap it in VolvoAppTheme, as the preview does.
    EditProfileCompose()
}
//endregion

//region PREVIEW
@Composable
fun EditProfilePreview() {
    VolvoAppTheme {
        EditProfileCompose()
    }
}
//endregion
