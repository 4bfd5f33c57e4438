/*
 * Renders the smart-charging settings screen in Compose and switches between it and the location
 * editor. The top-level view collects a Boolean state from the view data and, through
 * AnimatedContent, shows either the editor or the main list. Each row composable collects its own
 * StateFlow from the view data for its text. Every user action goes to the orchestrator: back,
 * departure time, minimum state of charge, and the address, which is reachable only while the
 * account-linked flag is true.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import androidx.compose.animation.AnimatedContent
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResourceIds
import app.ui.listheader.VolvoListHeader
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText

@Composable
fun TormeVikSettingsComposeView(
    orchestrator: TormeVikSettingsViewOrchestrator,
    viewData: TormeVikSettingsContract.ViewDataState
) {
    // The value of departureTimeActivatedFlow, not a location-specific flow, decides which branch
    // is shown, and collectAsState turns each emission into a new AnimatedContent target.
    val showEditLocation by viewData.departureTimeActivatedFlow().collectAsState()

    // AnimatedContent animates between the two branches whenever the Boolean changes; the label
    // only names the transition for tooling.
    AnimatedContent(
        targetState = showEditLocation,
        label = "tormeVikSettingsShowEditLocation"
    ) { isEditingLocation ->
        if (isEditingLocation) {
            // This is called directly in the composition of the editing branch, so it runs each
            // time that branch is composed, before the editor is drawn.
            orchestrator.onScreenHidden()
            EditTormeVikLocationComposeView(orchestrator, viewData)
        } else {
            MainView(orchestrator, viewData)
        }
    }
}

@Composable
private fun MainView(orchestrator: TormeVikSettingsViewOrchestrator, viewDataState: TormeVikSettingsContract.ViewDataState) {
    // Collected once here and passed down, so only the Location row reacts to it. It decides
    // whether the address can be edited: only with a linked account.
    val isEdit by viewDataState.accountLinkedFlow.collectAsState()
    // fillMaxSize gives the column the full height, and verticalScroll lets the whole list,
    // navigation bar included, scroll when it is taller than the screen.
    Column(
        modifier = Modifier.fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon(
                { orchestrator.onBackClicked() }
            )
        )

        // The order of these calls is the on-screen order from top to bottom: the title block, the
        // settings group, then the location group.
        Title()
        SettingsHeader()
        DepartureTime(orchestrator, viewDataState)
        MinimumSoc(orchestrator, viewDataState)
        LocationHeader()
        Location(orchestrator, viewDataState, isEdit)
    }
}

@Composable
private fun Title() {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The test tags here and in the rows below give UI tests stable ids for each block.
        TitleText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.titleTop)
                .withTestTagAsResourceId(id = "title_row"),
            text = stringResource(StringResourceIds.charge_SC_setting_heading)
        )
        volvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacing.horizontal,
                    top = VolvoTheme.spacing.descriptionTop,
                    end = VolvoTheme.spacing.horizontal
                )
                .withTestTagAsResourceId(id = "description_view"),
            text = stringResource(StringResourceIds.charge_SC_setting_desc),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun SettingsHeader() {
    VolvoListHeader(
        modifier = Modifier.withTestTagAsResourceId(id = "setting_header_row"),
        headerText = stringResource(StringResourceIds.charge_SC_setting_setting_sorter)
    )
}

@Composable
private fun DepartureTime(orchestrator: TormeVikSettingsViewOrchestrator, viewDataState: TormeVikSettingsContract.ViewDataState) {
    val departureTime by viewDataState.departureTimeText.collectAsState()
    // Both the row click and its trailing time text call onDepartureTimeClicked, so either tap
    // leads to the same action; the divider separates this row from the minimum charge row below.
    VolvoSecondaryListItemTwoRow(
        primaryText = stringResource(StringResourceIds.charge_SC_setting_departure_list),
        secondaryText = stringResource(StringResourceIds.charge_SC_setting_departure_desc),
        divider = true,
        trailingComponentType = ListAccessory.IconAccessory(
            splitTextOnClick = {
                orchestrator.onDepartureTimeClicked()
            },
            splitText = departureTime,
            splitTextColor = VolvoTheme.colors.action.text
        ),
        onClick = {
            orchestrator.onDepartureTimeClicked()
        }
    )
}

@Composable
private fun MinimumSoc(orchestrator: TormeVikSettingsViewOrchestrator, viewDataState: TormeVikSettingsContract.ViewDataState) {
    // The percentage arrives from the view data already as text, so no formatting happens here.
    val minimumSoc by viewDataState.minimumSocInPercentText.collectAsState()
    // The divider is false because this is the last row before the location header.
    VolvoSecondaryListItemTwoRow(
        primaryText = stringResource(StringResourceIds.charge_SC_setting_min_SOC_list),
        secondaryText = stringResource(StringResourceIds.charge_SC_setting_min_SOC_desc),
        divider = false,
        trailingComponentType = ListAccessory.IconAccessory(
            splitTextOnClick = {
                orchestrator.onMinimumSocClicked()
            },
            splitText = minimumSoc,
            splitTextColor = VolvoTheme.colors.action.text
        ),
        onClick = { orchestrator.onMinimumSocClicked() }
    )
}

@Composable
private fun LocationHeader() {
    VolvoListHeader(
        modifier = Modifier.withTestTagAsResourceId(id = "location_header"),
        headerText = stringResource(StringResourceIds.charge_SC_setting_location_sorter),
    )
}

@Composable
private fun Location(
    orchestrator: TormeVikSettingsViewOrchestrator,
    viewDataState: TormeVikSettingsContract.ViewDataState,
    isEdit: Boolean
) {
    val address by viewDataState.addressFlow.collectAsState()
    VolvoSecondaryListItemTwoRow(
        primaryText = stringResource(StringResourceIds.charge_SC_setting_address),
        secondaryText = address,
        trailingComponentType = if (isEdit) {
            ListAccessory.IconAccessory(
                splitTextOnClick = { orchestrator.onAddressEntered(address) },
                splitText = stringResource(StringResourceIds.charge_schedule_location_edit_action),
                splitTextColor = VolvoTheme.colors.action.text
            )
        } else {
            // With isEdit false, the row gets no accessory and a null onClick, so no orchestrator
            // call can start from this row.
            ListAccessory.NoAccessory
        },
        contentDescription = "location_row",
        onClick = if (isEdit) {
            { orchestrator.onAddressEntered(address) }
        } else {
            null
        }
    )
}
