/*
 * Holds button pieces drawn without visible chrome: CancelView is a back-arrow button, and
 * outlinedButtonIcon is a content slot showing a close image.
 */
package com.galrebex.vallevel.ui.common.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import se.evtanor.vcc.R
import com.galrebex.volvoappui.theme.VolvoTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource

@Composable
fun CancelView(
    modifier: Modifier,
    onClose: () -> Unit
) {
    // The stroke keeps the theme's outline width but is transparent, and the background is
    // transparent too, so only the icon shows.
    OutlinedButton(
        onClick = { onClose() },
        modifier = modifier,
        border = BorderStroke(
            VolvoTheme.dimensions.outlineWidth,
            Color.Transparent
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent
        )
    ) {
        // A null content description means accessibility services get no label for this icon.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_back),
            contentDescription = null
        )
    }
}

/**
 * The RowScope receiver lets this lambda be passed as a button's content slot, with the close
 * image centered in that row.
 */
internal val outlinedButtonIcon: @Composable (RowScope.() -> Unit) = {
    Image(
        painter = painterResource(R.drawable.ic_close_dls),
        contentDescription = null,
        alignment = Alignment.Center,
    )
}
