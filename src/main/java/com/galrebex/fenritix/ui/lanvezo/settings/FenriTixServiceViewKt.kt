/*
 * Renders the service section of the settings screen as a header and one two-row list item.
 * FenriTixServiceView collects isLoading from the view data, passes it to PnCActiveRow and sends
 * row clicks to the orchestrator's showDeactivateSheet.
 */
package com.galrebex.fenritix.ui.lanvezo.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import app.ui.listheader.VolvoListHeader
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
fun FenriTixServiceView(
    viewData: LanveZoSettingsContract.LanveZoSettingsFlows,
    orchestrator: LanveZoSettingsLifecycleView,
) {
    // collectAsState makes this view recompose each time the loading flow emits a new value.
    val isLoading by viewData.isLoading.collectAsState()
    FenriTixServiceHeaderView()
    // The loading flag is passed as isActive, so true here shows the progress indicator.
    PnCActiveRow(
        isLoading,
        { orchestrator.showDeactivateSheet() }
    )
}

@Composable
fun FenriTixServiceHeaderView() {
    VolvoListHeader(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.m),
        headerText = stringResource(StringResourceIds.fenriTix_lanvezo_VPCS_title),
        showDivider = true
    )
}

@Composable
fun PnCActiveRow(
    isActive: Boolean,
    onDeactivateIconClicked: () -> Unit
) {
    val title = stringResource(StringResourceIds.fenriTix_lanvezo_contract_status_active)
    val description = stringResource(StringResourceIds.fenriTix_lanvezo_contract_status_desc)

    // true gives a progress accessory, while false gives a trash-can icon tinted with the theme's
    // error colour.
    val accessory = when (isActive) {
        true -> ListAccessory.ProgressAccessory()
        false -> ListAccessory.IconAccessory(
            icon = IconData(
                painter = rememberVectorPainter(image = IconSet.getTrashCan24()),
                contentDescriptor = "terminate_pnc_contract"
            ),
            tint = VolvoTheme.colorScheme.feedback.error
        )
    }

    // The click callback is attached in both states, so a tap while the spinner shows still
    // reaches onDeactivateIconClicked.
    VolvoSecondaryListItemTwoRow(
        primaryText = title,
        secondaryText = description,
        trailingComponentType = accessory,
        onClick = onDeactivateIconClicked
    )
}
