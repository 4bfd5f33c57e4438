/*
 * Renders an error screen in one of two variants chosen by noInternet: a no-internet variant or a
 * general system-failure variant. The image, title and notice are each picked from that flag
 * before layout starts. They are then stacked top-down in a horizontally centred Column, followed
 * by a paired row with a primary try-again button and a secondary back button. The two callbacks
 * are only forwarded, so the caller decides what retrying and going back do.
 */
package com.galrebex.salessupport.ui.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonType
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
@Suppress("LongMethod")
fun ErrorView(noInternet: Boolean, onTryAgainClick: () -> Unit, onBackClick: () -> Unit) {
    val noInternetImgId = DrawableResources.ic_sales_support_internet_error_img
    val systemErrorImgId = DrawableResources.ic_sales_support_system_error_img
    // img holds a drawable resource id rather than a painter. The id is turned into a painter by
    // painterResource inside the Column, during composition.
    val img = if (noInternet) {
        noInternetImgId
    } else {
        systemErrorImgId
    }
    // stringResource is a composable call. If noInternet changes and the screen recomposes, title
    // and text are re-read as localized strings for the new variant.
    val title = if (noInternet) {
        stringResource(StringResourceIds.saleSupport_no_internet_title)
    } else {
        stringResource(StringResourceIds.saleSupport_system_failure_title)
    }
    val text = if (noInternet) {
        stringResource(StringResourceIds.saleSupport_no_internet_notice)
    } else {
        stringResource(StringResourceIds.saleSupport_system_failure_notice)
    }
    // The Column's xl top padding adds to the image's own l top padding, and together they set the
    // gap above the image. Only width is filled here, so the Column's height comes from its
    // parent's constraints.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth().padding(top = VolvoTheme.spacing.xl)) {
        VolvoImage(
            modifier = Modifier.padding(top = VolvoTheme.spacing.l),
            source = Source.Local(painterResource(img)),
            alignment = Alignment.Center
        )

        // The headline has xl padding at start, top and end. The side padding keeps the centred
        // text clear of the screen edges.
        volvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.xl,
                top = VolvoTheme.spacing.xl,
                end = VolvoTheme.spacing.xl
            ),
            text = title,
            color = VolvoTheme.colors.text.primary,
            style = TextStyles.headline(VolvoTheme.typography.headline),
            textAlign = TextAlign.Center
        )

        // weight(1f) is a ColumnScope modifier, so it only works inside this Column. It gives the
        // notice all vertical space left after the image, the headline and the buttons, which
        // pushes the button row to the bottom.
        volvoText(
            modifier = Modifier.weight(1f).padding(
                start = VolvoTheme.spacing.xl,
                top = VolvoTheme.spacing.m,
                end = VolvoTheme.spacing.xl
            ),
            text = text,
            textAlign = TextAlign.Center
        )

        // Buttons
        VolvoDoubleButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.saleSupport_try_again_cta),
                onClick = { onTryAgainClick() }
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.saleSupport_back_cta),
                type = ButtonType.Secondary,
                onClick = { onBackClick() }
            )
        )
    }
}
