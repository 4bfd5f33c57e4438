/*
 * Builds the charging-guide area of the start-charging screen. TeslaChargingGuideSection decides
 * whether anything is drawn and which of two views to show: the image-and-steps guide in
 * TeslaChargingGuide, or PluginCarComposeView with the station name. Both views receive the same
 * cancel callback and the same computed enabled flag for their cancel control. TeslaChargingGuide
 * reads its text by position from one list: the first entry is the title, the second is the intro
 * and the rest are numbered steps, followed by a cancel button.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.resources2.StringResourceIds

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import app.ui.text2.VolvoText as volvoText

import com.galrebex.fenritix.ui.managecharging.PluginCarComposeView
import torravan.buttons.VolvoSecondaryButton as volvoSecondaryButton
import com.galrebex.torravan.utils.withTestTagAsResourceId

import app.theme.toTextStyle
import app.ui.theme.VolvoTheme

/**
 * Expects items to hold at least two entries, because first() and items[1] throw on shorter lists.
 * The column scrolls vertically, so a long list of steps stays reachable.
 */
@Composable
fun TeslaChargingGuide(
    items: List<String>,
    @DrawableRes imageRes: Int,
    isCancelButtonEnabled: Boolean,
    onCancelClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image has no content description and is scaled to fill the available width.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTagAsResourceId("image"),
            painter = painterResource(id = imageRes),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
        volvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.s,
                    top = VolvoTheme.spacing.m,
                    end = VolvoTheme.spacing.s,
                )
                .withTestTagAsResourceId("title"),
            text = items.first(),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.title.toTextStyle(),
        )

        volvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.s,
                    top = VolvoTheme.spacing.m,
                    end = VolvoTheme.spacing.s,
                )
                .fillMaxWidth(),
            text = items[1],
            color = VolvoTheme.colors.text.primary,
        )
        // The items after the title and the intro are shown as numbered steps
        items.drop(2).forEachIndexed { index, data ->
            Row(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.xs,
                        top = VolvoTheme.spacing.s,
                        end = VolvoTheme.spacing.xs,
                    )
                    .withTestTagAsResourceId("description_view"),
            ) {
                // The index restarts at 0 after drop(2), so with five items the third to fifth
                // entries are labelled 1., 2. and 3.
                volvoText(text = "${index.plus(1)}. ", color = VolvoTheme.colors.text.primary)
                volvoText(
                    modifier = Modifier
                        .padding(bottom = VolvoTheme.spacing.xxs)
                        .fillMaxWidth(),
                    text = data,
                    color = VolvoTheme.colors.text.primary,
                )
            }
        }
        // The enabled state comes from the caller, and a click goes straight to onCancelClick.
        volvoSecondaryButton(
            text = stringResource(id = StringResourceIds.fenriTix_remote_ongoing_stop_cancel),
            onClick = onCancelClick,
            enabled = isCancelButtonEnabled,
        )
    }
}

@Composable
fun TeslaChargingGuideSection(
    @DrawableRes imageRes: Int,
    teslaGuideItems: List<String>,
    isStartButtonEnabled: Boolean,
    isBottomTxtPanelEnabled: Boolean,
    isTeslaChargeGuide: Boolean,
    isShowViewContent: Boolean,
    isReadyToInitView: Boolean,
    stationName: String,
    onCancelClick: () -> Unit,
) {
    // Nothing is drawn unless both isReadyToInitView and isShowViewContent are true.
    if (isReadyToInitView && isShowViewContent) {
        if (isTeslaChargeGuide) {
            // Cancel is enabled only when starting is enabled and the bottom text panel is not:
            // (true, false) enables it, while (true, true) disables it. teslaGuideItems and
            // imageRes are used only on this branch.
            TeslaChargingGuide(
                items = teslaGuideItems,
                isCancelButtonEnabled = isStartButtonEnabled && !isBottomTxtPanelEnabled,
                imageRes = imageRes,
                onCancelClick = onCancelClick,
            )
        } else {
            // stationName is used only on this branch. The same enabled rule applies here, passed
            // positionally along with the cancel callback.
            PluginCarComposeView(
                stationName,
                isStartButtonEnabled && !isBottomTxtPanelEnabled,
                onCancelClick,
            )
        }
    }
}
