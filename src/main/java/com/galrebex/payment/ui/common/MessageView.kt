/*
 * Builds the parts of a full-screen message screen. MessageView is a scaffold that stacks a
 * content slot, an optional footnote and a button slot. The other composables fill those slots:
 * error and success bodies, a footnote text, and back and done buttons. None of them hold
 * remembered state, so each one recomposes only from its arguments, string resources and theme
 * values.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import com.galrebex.volvoappui.DrawableIds as IconResources
import app.theme.toTextStyle
import app.ui.text2.VolvoText as volvoText
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

/**
 * Shows a fixed error icon, title and description in a padded, centred column. It takes no
 * parameters, so callers cannot change the wording.
 */
@Composable
internal fun GeneralErrorView() =
    Column(
        modifier = Modifier.padding(VolvoTheme.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes the icon decorative for accessibility services, so the
        // title text carries the meaning.
        Image(
            painter = painterResource(DrawableResources.ic_mktc_error),
            contentDescription = null,
            modifier = Modifier.size(VolvoTheme.spacing.iconSize),
        )
        volvoText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
            text = stringResource(StringResourceIds.fenriTix_error_default_title),
            textStyle = VolvoTheme.typography.title.toTextStyle(),
            color = VolvoTheme.colors.content.primary,
            textAlign = TextAlign.Center,
        )
        // Unlike the title, no colour is passed here, so the description uses the text
        // composable's default colour.
        volvoText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
            text = stringResource(StringResourceIds.fenriTix_error_default_desc),
            textStyle = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }

/**
 * The test tag is exposed as a resource id so UI tests can find this button as "back_btn".
 * Renaming the tag breaks those lookups.
 */
@Composable
internal fun BackButton(onClick: () -> Unit) =
    volvoPrimaryButton(
        modifier = Modifier.withTestTagAsResourceId("back_btn"),
        text = stringResource(StringResourceIds.fenriTix_back_btn),
        onClick = onClick,
    )

@Composable
internal fun DoneButton(onClick: () -> Unit) =
    volvoPrimaryButton(
        modifier = Modifier.withTestTagAsResourceId("done_btn"),
        text = stringResource(StringResourceIds.hmiCore_done),
        onClick = onClick,
    )

@Composable
internal fun MessageView(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
    footnote: @Composable () -> Unit = {},
    buttons: @Composable () -> Unit,
) =
    VolvoScaffold(
        modifier = modifier,
        topBar = topBar,
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Weights 1 and 2 split the leftover height so one third goes above the content
                // and two thirds below it. For example, 300dp of free space gives 100dp above and
                // 200dp below.
                Spacer(Modifier.weight(1f))
                content()
                Spacer(Modifier.weight(2f))
                // Because they come after the weighted spacer, the footnote and buttons sit at the
                // bottom of the column. The empty default footnote adds no height.
                footnote()
                buttons()
            }
        },
    )

/**
 * Uses the same layout as GeneralErrorView, but with a check icon and a title and description
 * supplied by the caller.
 */
@Composable
internal fun PaymentSucceededView(title: String, description: String) =
    Column(
        modifier = Modifier.padding(VolvoTheme.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoImage(
            modifier = Modifier.size(VolvoTheme.spacing.iconSize),
            source = Source.Local(painter = painterResource(IconResources.circle_check)),
            contentDescription = null,
        )
        volvoText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
            text = title,
            textStyle = VolvoTheme.typography.title.toTextStyle(),
            color = VolvoTheme.colors.content.primary,
            textAlign = TextAlign.Center,
        )
        volvoText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
            text = description,
            textStyle = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }

/**
 * Filling the width with horizontal padding makes the centred text wrap inside the side margins.
 * The secondary colour sets the footnote apart from the main content.
 */
@Composable
internal fun FootnoteView(footnote: String) =
    volvoText(
        modifier = Modifier.fillMaxWidth().padding(horizontal = VolvoTheme.spacing.medium),
        text = footnote,
        color = VolvoTheme.colors.content.secondary,
        textStyle = VolvoTheme.typography.body,
        textAlign = TextAlign.Center,
    )
