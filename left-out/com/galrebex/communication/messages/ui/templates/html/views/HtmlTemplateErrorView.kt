/*
 * Renders the full-width error state for an HTML template screen, choosing one of two content sets
 * from a single flag. The chosen drawable, title and notice travel together in one nested pair.
 * The Column unpacks that pair into an image, two centred texts and a stacked pair of buttons that
 * pass taps back to the caller's callbacks.
 */
package com.galrebex.communication.messages.ui.templates.html.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.theme.emphasise
import resources.StringResources
import app.resources.DrawableResources as VoctthemeResources

/**
 * Both callbacks default to no-ops, so the previews below can render the view from the flag alone;
 * true selects the no-internet set and false the system-failure set.
 */
@Composable
fun HtmlTemplateErrorView(
    hasNoInternetConnection: Boolean,
    onTryAgainClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // The value is built as (drawable to title) to notice, so image.first.first is the drawable,
    // image.first.second the title and image.second the notice; reordering the infix calls would
    // change which accessor yields which resource.
    val image = if (hasNoInternetConnection) {
        VoctthemeResources.ic_sales_support_internet_error_img to StringResources.saleSupport_no_internet_title to StringResources.saleSupport_no_internet_notice
    } else {
        VoctthemeResources.ic_sales_support_system_error_img to StringResources.saleSupport_system_failure_title to StringResources.saleSupport_system_failure_notice
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.surface)
            .padding(top = VolvoTheme.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the picture as decorative, so accessibility services
        // skip it and the title carries the message.
        VolvoImage(
            source = Source.PainterSource(painterResource(id = image.first.first)),
            contentDescription = null,
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
            alignment = Alignment.Center,
        )

        VolvoText(
            text = stringResource(id = image.first.second),
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.large,
                    top = VolvoTheme.spacing.large,
                    end = VolvoTheme.spacing.large
                ),
            style = VolvoTheme.typography.title.emphasise(),
            color = VolvoTheme.colors.content.onSurface,
            textAlign = TextAlign.Center
        )

        // weight(1f) gives the notice whatever height the Column has left after its other
        // children, which keeps the button stack at the bottom of that height.
        VolvoText(
            text = stringResource(id = image.second),
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = VolvoTheme.spacing.large,
                    top = VolvoTheme.spacing.small,
                    end = VolvoTheme.spacing.large
                ),
            textAlign = TextAlign.Center
        )

        // The primary button carries the try-again action and the secondary button the back
        // action; each lambda only forwards the tap to the matching parameter.
        VolvoStackButton(
            primaryButton = VolvoButtonParameters(
                text = stringResource(StringResources.saleSupport_try_again_cta),
                onClick = { onTryAgainClick() }
            ),
            secondaryButton = VolvoButtonParameters(
                text = stringResource(StringResources.saleSupport_back_cta),
                type = ButtonType.Secondary,
                onClick = { onBackClick() }
            )
        )
    }
}

/**
 * Renders the no-internet variant with the default no-op callbacks.
 */
@Composable
fun NoConnectionPreview() {
    HtmlTemplateErrorView(hasNoInternetConnection = true)
}

/**
 * Renders the system-failure variant with the default no-op callbacks.
 */
@Preview
@Composable
fun Preview() {
    HtmlTemplateErrorView(hasNoInternetConnection = false)
}
