/*
 * Builds a tire-status info screen in Jetpack Compose. It shows a header image with a close
 * button, a title and description, four status rows (good, warning, critical, unknown) and a
 * button that opens the manual. The Scope extension resolves its dependencies from Koin and hands
 * them to the composable entry point. User actions go back out only through two orchestrator
 * callbacks: closing the view and opening the manual. Texts come from string resources, and
 * colours and spacing come from VolvoTheme.
 */
package com.galrebex.car.maintenance.ui.pelsavo.info

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoButton
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTag
import divider.Divider
import divider.DividerStyle
import com.galrebex.volvoappui.DrawableIds
import app.icons.Checkmark24
import app.icons.Close24
import app.icons.QuestionMarkCircledDotted24
import app.icons.Warning24
import headers.TitleText
import icon.Icon
import iconset.IconSet
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun Scope.PelsaVoInfoView() {
    // Each get() is resolved by the inferred parameter type, so the Koin scope must hold
    // definitions for both PelsaVoInfoOrchestrator and PelsaVoInfoContract.ViewData. Koin throws
    // if either is missing.
    PelsaVoInfoComposeView(
        orchestrator = get(),
        viewData = get()
    )
}

@Composable
internal fun PelsaVoInfoComposeView(
    orchestrator: PelsaVoInfoOrchestrator,
    viewData: PelsaVoInfoContract.ViewData
) {
    // The outer column fills the screen and stacks the scrolling content and the manual button
    // from the top.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The scrollable content only takes the space it needs, keeping the button below it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1F, fill = false)
                .fillMaxWidth()
        ) {
            // Only a method reference is passed, so the header knows nothing about the
            // orchestrator.
            HeaderView(onClose = orchestrator::onCloseInfoView)
            TitleView()

            // Running inside with(IconSet) brings the icon properties into scope, because they are
            // accessed as members of IconSet.
            with(IconSet) {
                InfoItemView(
                    icon = Checkmark24,
                    color = VolvoTheme.colors.text.primary,
                    textId = StringResourceIds.maintenance_tires_status_good_detail
                )
                InfoItemView(
                    icon = Warning24,
                    color = VolvoTheme.colors.status.warning,
                    textId = StringResourceIds.maintenance_tires_status_warning_detail
                )
                // This row uses the same Warning24 icon as the warning row, so only the error tint
                // tells a critical status apart from a warning.
                InfoItemView(
                    icon = Warning24,
                    color = VolvoTheme.colors.status.error,
                    textId = StringResourceIds.maintenance_tires_critical_text
                )
                // The last row turns off its divider, so no line is drawn under the final item.
                InfoItemView(
                    icon = QuestionMarkCircledDotted24,
                    color = VolvoTheme.colors.text.primary,
                    textId = StringResourceIds.maintenance_tires_unknown_text,
                    showDivider = false
                )
            }
        }
        // Because the button is a sibling of the scrolling column rather than inside it, it does
        // not scroll away with the rows.
        OpenManualButton(orchestrator::onOpenManualPressed)
    }
}

@Composable
private fun HeaderView(onClose: () -> Unit) {
    // The box layers its children, so the close button is drawn on top of the image.
    Box(modifier = Modifier.fillMaxHeight(0.3F)) {
        // FillWidth scales the image, keeping its aspect ratio, until it matches the full width,
        // so its height follows from the picture. The test tag lets UI tests find it.
        VolvoImage(
            source = Source.Local(painterResource(id = DrawableIds.img_tire_pressure_info)),
            modifier = Modifier
                .withTestTag(id = "placeholder_image")
                .fillMaxWidth(),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth
        )
        // Aligning the button to TopEnd places it over the image's top-right corner (top-left in
        // right-to-left layouts), with medium padding from the edges.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .withTestTag(id = "tire_pressure_info_close_btn")
                .align(Alignment.TopEnd)
                .padding(all = VolvoTheme.spacing.medium)
        ) {
            Icon(
                imageVector = with(IconSet) { Close24 },
                tint = VolvoTheme.colors.text.primary
            )
        }
    }
}

/**
 * Draws one status row made of a tinted icon followed by body text. A full-width divider goes
 * below the row unless showDivider is false.
 */
@Composable
private fun InfoItemView(
    icon: ImageVector,
    color: Color,
    @StringRes textId: Int,
    showDivider: Boolean = true
) {
    Row(
        modifier = Modifier.padding(
            vertical = VolvoTheme.spacing.medium
        )
    ) {
        // The icon is sized to an extraLarge square inside medium padding on every side, and it
        // stays vertically centred when the text wraps onto several lines.
        Icon(
            modifier = Modifier
                .padding(all = VolvoTheme.spacing.medium)
                .width(VolvoTheme.spacing.extraLarge)
                .height(VolvoTheme.spacing.extraLarge)
                .align(Alignment.CenterVertically),
            imageVector = icon,
            tint = color
        )
        volvoText(text = stringResource(id = textId), style = VolvoTheme.typography.body)
    }
    // The divider is emitted after the Row rather than inside it, so it lies under the whole row
    // in the caller's column.
    if (showDivider) {
        Divider(style = DividerStyle.Default)
    }
}

@Composable
private fun OpenManualButton(onClick: () -> Unit) {
    // Because padding comes after fillMaxWidth, the button takes the full width and is then inset
    // by large spacing on each side. The label is passed by position between the named arguments.
    VolvoButton(
        modifier = Modifier
            .withTestTag("open_manual_button")
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.small,
                end = VolvoTheme.spacing.large,
                bottom = VolvoTheme.spacing.extraSmall
            ),
        type = ButtonType.Primary,
        stringResource(StringResourceIds.maintenance_manual),
        onClick = onClick
    )
}

@Composable
private fun TitleView() {
    // The top padding separates the start-aligned title from the header image above it.
    TitleText(
        modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
        text = stringResource(id = StringResourceIds.maintenance_tires_info_title),
        alignment = HeaderAlignment.Start
    )
    volvoText(
        text = stringResource(id = StringResourceIds.maintenance_tires_info_description),
        style = VolvoTheme.typography.body,
        modifier = Modifier.padding(
            all = VolvoTheme.spacing.medium
        )
    )
}
