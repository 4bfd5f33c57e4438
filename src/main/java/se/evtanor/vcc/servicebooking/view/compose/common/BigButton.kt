/*
 * Draws a tile that stacks an icon above a label, centred horizontally inside themed padding. A
 * preview renders it with a sample icon and text.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import app.resources.DrawableResources as VoctthemeResources

/**
 * The caller must pass a drawable resource id. The icon's content description stays blank unless
 * the caller supplies one.
 */
@Composable
fun BigButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconResourceId: Int,
    text: String,
    contentDescription: String = ""
) {
    // Theme padding is appended after the caller's modifier, so it wraps the whole column.
    Column(
        modifier = modifier
            .padding(VolvoTheme.spacing.m()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon size comes from a theme spacing token, not a fixed dp value.
        VolvoImage(
            source = Source.PainterSource(
                painterResource(iconResourceId)
            ),
            contentDescription = contentDescription,
            modifier = Modifier.size(VolvoTheme.spacing.h())
        )
        // The label copies theme typography style a and overrides only the font size, set to 15sp,
        // so its other attributes follow the theme.
        VolvoText(
            text = text,
            color = VolvoTheme.colors.b().a(),
            style = VolvoTheme.typography.a.copy(fontSize = 15.sp)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BigButtonPreview() {
    BigButton(
        iconResourceId = VoctthemeResources.ic_list_brakefluid,
        text = "Do something"
    )
}
