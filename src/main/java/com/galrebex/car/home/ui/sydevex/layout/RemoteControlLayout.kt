/*
 * Lays out the remote-control screen in one ConstraintLayout that fills the available space. While
 * an OTA installation runs, only the otaInProgress slot is shown, stretched from the parent's top
 * to bottom and start to end. Otherwise it places the range column, the sidebar and the car top
 * view. The car top view writes the saved slider progress through its callback, and the range
 * column and sidebar read that progress through lambdas.
 */
package com.galrebex.car.home.ui.sydevex.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import theme.AppTheme

@Composable
fun RemoteControlLayout(
    modifier: Modifier = Modifier,
    isOtaInstallationInProgress: Boolean,
    isOffline: Boolean,
    isWaitingForLinking: Boolean,
    carPosition: CarPosition,
    supportsFuelRange: Boolean,
    supportsElectricRange: Boolean,
    carTopView: @Composable () -> Unit,
    onCarTopClick: (CarPosition) -> Unit,
    otaInProgress: @Composable () -> Unit,
    fuelRange: @Composable () -> Unit,
    electricRange: @Composable () -> Unit,
    combinedRange: @Composable () -> Unit,
    sidebarItems: @Composable () -> Unit,
) {
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        // Where the car top view starts when the car is online
        val carTopGuideline = createGuidelineFromStart(
            AppTheme.dimens.rangeColumnWidth + AppTheme.dimens.spacingLarge + AppTheme.dimens.spacingMedium
        )
        // otaRef is used only in the OTA branch, and rangeRef, sidebarRef and carTopRef only in
        // the other branch.
        val (otaRef, rangeRef) = createRefs()
        val (sidebarRef, carTopRef) = createRefs()

        // Slider progress shared by the range column, the sidebar and the car top view
        var sliderProgress by rememberSaveable { mutableFloatStateOf(0f) }

        // This branch replaces the range column, sidebar and car top view entirely, so no slider
        // progress is read or written while it is shown.
        if (isOtaInstallationInProgress) {
            Box(
                modifier = Modifier.constrainAs(otaRef) {
                    // Because top and bottom are linked to the parent, fillToConstraints gives the
                    // box the parent's full height, and no width constraint is set.
                    height = Dimension.fillToConstraints
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            ) {
                otaInProgress()
            }
        } else {
            // The range column is pinned only at the top start, so its size comes from its own
            // content and its start padding.
            CarRangeLayout(
                Modifier
                    .constrainAs(rangeRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .padding(start = AppTheme.dimens.contentPaddingStart),
                { sliderProgress },
                supportsFuelRange,
                supportsElectricRange,
                { fuelRange() },
                { electricRange() },
                { combinedRange() },
            )

            // The sidebar is offset from the parent start by sidebarPaddingStart and spans top to
            // bottom. Its alpha follows the slider progress, which starts at 0f.
            SidebarLayout(
                modifier = Modifier.constrainAs(sidebarRef) {
                    start.linkTo(parent.start, AppTheme.dimens.sidebarPaddingStart)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                backgroundColor = AppTheme.colors.surface.primary,
                items = sidebarItems,
                alpha = { sliderProgress },
            )

            SliderCarTopViewLayout(
                Modifier.constrainAs(carTopRef) {
                    // When the car is offline, the view starts spacingMedium from the parent
                    // start. When it is online, it starts spacingMedium past the guideline, which
                    // is rangeColumnWidth + spacingLarge + 2 × spacingMedium from the start in
                    // total.
                    start.linkTo(
                        if (isOffline) parent.start else carTopGuideline,
                        AppTheme.dimens.spacingMedium
                    )
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Both dimensions stretch to fill the space between the chosen start anchor
                    // and the parent's end, top and bottom.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                { isOffline },
                { isWaitingForLinking },
                { carPosition },
                onCarTopClick,
                { sliderProgress = it },
                { carTopView() },
            )
        }
    }
}
