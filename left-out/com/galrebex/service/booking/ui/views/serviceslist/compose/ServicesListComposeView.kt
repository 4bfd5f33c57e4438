/*
 * Draws the service selection screen as one full-size column: an error dialog, a centred title and
 * subtitle, a list area that takes the remaining height, and a next button. Every part reads its
 * state from ServicesListViewData through collectAsState, so it recomposes when that value
 * changes. User actions go straight to the matching ServicesListActions method. The list area
 * shows a loading indicator until main or other services arrive.
 */
package com.galrebex.service.booking.ui.views.serviceslist.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.service.booking.ui.compose.common.ActionButton
import com.galrebex.service.booking.ui.compose.common.ErrorDialog
import com.galrebex.service.booking.ui.views.serviceslist.ServicesListActions
import com.galrebex.service.booking.ui.views.serviceslist.ServicesListUiModel.ServicesListViewData
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import components.StyledText
import headers.ScreenHeader
import localization.localizedString
import app.resources2.StringResourceIds as FenriTixStrings
import theme.AppTheme

@Composable
fun ServicesListComposeView(
    orchestrator: ServicesListActions,
    viewData: ServicesListViewData
) {
    // The order of children sets the vertical layout. The dialog emits nothing when hidden, and
    // the weighted list between the header texts and the button pushes the button to the bottom.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        SomethingWentWrongDialog(orchestrator, viewData)
        Title()
        Subtitle()

        // The column's own scope is passed down because weight is only available inside a
        // ColumnScope.
        ServicesList(
            columnScope = this,
            viewData = viewData,
            orchestrator = orchestrator
        )
        NextButton(
            viewData = viewData,
            orchestrator = orchestrator
        )
    }
}

/**
 * The dialog stays on screen while showErrorDialog is true. Both dismiss and retry only call the
 * orchestrator, so hiding the dialog depends on that flow becoming false.
 */
@Composable
private fun SomethingWentWrongDialog(
    orchestrator: ServicesListActions,
    viewData: ServicesListViewData
) =
    if (viewData.showErrorDialog.collectAsState().value) {
        ErrorDialog(
            dismissAction = { orchestrator.dismissError() },
            retryAction = { orchestrator.retry() })
    } else {
        // The function has an expression body, so the else branch yields Unit to give both
        // branches the same type.
        Unit
    }

@Composable
private fun Title() {
    // Fills the width and centres the localized "select service" header.
    ScreenHeader(
        modifier = Modifier.fillMaxWidth(),
        text = localizedString(FenriTixStrings.serviceBooking_select_service),
        headerAlignment = HeaderAlignment.Center
    )
}

@Composable
private fun Subtitle() {
    // Spaced below the title by the theme's subtitle padding and centred like the header.
    StyledText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.subtitleTopPadding),
        text = localizedString(FenriTixStrings.serviceBooking_select_more_than_one),
        style = AppTheme.typography.body,
        textAlign = TextAlign.Center
    )
}

/**
 * Picks between the service items and a loading indicator. The choice rests only on whether main
 * or other services are present.
 */
@Composable
private fun ServicesList(
    columnScope: ColumnScope,
    viewData: ServicesListViewData,
    orchestrator: ServicesListActions
) {
    val mainServices = viewData.mainServices.collectAsState().value
    val otherServices = viewData.otherServices.collectAsState().value

    // Example: main empty, other empty → false, so the loading indicator shows. Main has one item
    // → true, so the items show. Repair services alone do not count towards this.
    val isExtendedScreen = mainServices.isNotEmpty() || otherServices.isNotEmpty()

    val isOtherServicesExpanded by viewData.otherServicesExpanded.collectAsState()
    // with(columnScope) applies weight(1f) from the parent column, so this area takes the height
    // left after the title, subtitle and button. Top and side padding come from the theme.
    Column(
        modifier = with(columnScope) { Modifier.fillMaxWidth().weight(1f) }
            .padding(
                top = AppTheme.spacing.listTopPadding,
                start = AppTheme.spacing.horizontalPadding,
                end = AppTheme.spacing.horizontalPadding
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // The two AnimatedVisibility blocks use opposite conditions, so the transition cross-fades
        // between the list and the loader.
        AnimatedVisibility(visible = isExtendedScreen) {
            // The expanded state of the other-services section and the repairs visibility come
            // from viewData. A header click is only reported to the orchestrator, which is
            // expected to update otherServicesExpanded.
            ServiceItemsList(
                mainServices = viewData.mainServices.collectAsState().value,
                otherServices = viewData.otherServices.collectAsState().value,
                repairServices = viewData.repairServices.collectAsState().value,
                onMainServiceSelected = orchestrator::onMainServiceSelected,
                onRepairServiceSelected = orchestrator::onRepairServiceSelected,
                onSecondaryServiceSelected = orchestrator::onSecondaryServiceSelected,
                onRepairEditNoteClick = orchestrator::onRepairEditNoteClick,
                onOtherServicesHeaderClick = orchestrator::onOtherServicesHeaderClick,
                otherServicesExpanded = isOtherServicesExpanded,
                showRepairsSection = viewData.showRepairs.collectAsState().value
            )
        }

        AnimatedVisibility(visible = !isExtendedScreen) {
            LoadingIndicator()
        }
    }
}

@Composable
private fun NextButton(
    viewData: ServicesListViewData,
    orchestrator: ServicesListActions
) {
    // The button's enabled state follows the isNextButtonEnabled flow. A click calls onNextClick
    // with no further checks here.
    val isNextButtonEnabled by viewData.isNextButtonEnabled.collectAsState()
    ActionButton(
        modifier = Modifier,
        enabled = isNextButtonEnabled
    ) { orchestrator.onNextClick() }
}
