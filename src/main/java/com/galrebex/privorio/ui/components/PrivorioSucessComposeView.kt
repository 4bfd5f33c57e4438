/*
 * Draws a full-screen success state with an illustration, a title and a subtitle grouped in the
 * middle, and a done button at the bottom that calls the caller's callback. The preview renders it
 * with placeholder text inside the app theme, following the system dark setting. All spacing comes
 * from the theme's size values rather than fixed numbers.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsDone
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import resources.StringResources

@Composable
@Preview
fun PrivorioManageOwnershipSuccessComposeViewPreview() {
    VolvoAppTheme(darkTheme = isSystemInDarkTheme()) {
        PrivorioSuccessComposeView(
            title = "Title",
            subtitle = "Description",
            onButtonClicked = {}
        )
    }
}

@Composable
fun PrivorioSuccessComposeView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    onButtonClicked: () -> Unit
) {
    // Holds the theme's size tokens, not colours, read once and used for the header and subtitle
    // padding.
    val theme = VolvoTheme.sizes

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This local value shadows the modifier parameter, so the caller's modifier reaches only
        // the outer column, not the inner one.
        val modifier = Modifier
        // weight(1f) gives the inner column all the height the button leaves over, which pushes
        // the button to the bottom while the content centres vertically in the rest.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            // The illustration is decorative, so it has no content description, and
            // Color.Unspecified keeps the drawing's own colours instead of tinting it.
            Icon(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .testTag("privorio_success_icon_view"),
                painter = rememberVectorPainter(VolvoIcons.Illustrations192IllustrationsDone),
                contentDescription = null,
                tint = Color.Unspecified
            )
            VolvoSubHeader(
                modifier = Modifier
                    .padding(top = theme.headerTopSpacing)
                    .testTag("privorio_success_title_view"),
                text = title,
                preferredAlignment = HeaderAlignment.Center
            )
            // Equal start and end padding keeps wrapped subtitle lines away from the screen edges
            // while the text stays centred.
            VolvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = theme.horizontalSpacing,
                        top = theme.textTopSpacing,
                        end = theme.horizontalSpacing
                    ).testTag("privorio_success_subtitle_view"),
                text = subtitle,
                textAlign = TextAlign.Center
            )
        }

        // The button label is fixed to a shared string resource, so only its click action comes
        // from the caller.
        volvoPrimaryButton(
            modifier = Modifier
                .testTag("privorio_success_button_view"),
            text = stringResource(StringResources.privorio_btn_done),
            onClick = onButtonClicked
        )
    }
}
