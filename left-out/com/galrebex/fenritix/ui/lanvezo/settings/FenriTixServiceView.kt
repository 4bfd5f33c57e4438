/*
 * Shows the service settings section: a header and a single two-row list item with the contract's
 * active status. FenriTixServiceView collects the view data's active flow into Compose state, so
 * the row recomposes whenever that flow emits. A click on the row calls the orchestrator and then
 * the bottom sheet state, in order, inside a coroutine tied to this composition.
 */
package com.galrebex.fenritix.ui.lanvezo.settings

import header.Volvo12Header
import iconvectors.Deactivate
import com.galrebex.torravan.icons.VolvoIcons
import resources.FenriTixStrings
import com.galrebex.torravan.theme.VolvoTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.list.VisualElement
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.utils.IconData
import kotlinx.coroutines.launch

@Composable
internal fun FenriTixServiceView(
    viewData: FenriTixServiceContract.FenriTixServiceViewData,
    orchestrator: FenriTixServiceOrchestrator,
    bottomSheetState: ModalBottomSheetState
) {
    // collectAsState with no initial value reads the flow's current value, so the first frame
    // already shows the right active state.
    val isActiveState = viewData.isActiveFlow().collectAsState()
    // The scope belongs to this composition, so a click handler still running is cancelled when
    // the view leaves composition.
    val scope = rememberCoroutineScope()

    FenriTixServiceHeaderView()

    PnCActiveRow(
        isActive = isActiveState.value,
        onDeactivateIconClicked = {
            scope.launch {
                // The orchestrator is told first, and the sheet state call runs after it in the
                // same coroutine.
                orchestrator.onBottomSheetDismissed()
                bottomSheetState.o()
            }
        }
    )
}

@Composable
fun PnCActiveRow(
    isActive: Boolean,
    onDeactivateIconClicked: () -> Unit
) {
    val rowTitle = stringResource(
        id = FenriTixStrings.fenriTix_lanvezo_contract_status_active
    )

    val rowBody = stringResource(
        id = FenriTixStrings.fenriTix_lanvezo_contract_status_desc
    )

    // The row's onClick is set whatever isActive is; only the trailing visual changes, an
    // indicator when active and the deactivate icon otherwise.
    VolvoSecondaryListItemTwoRow(
        headline = rowTitle,
        description = rowBody,
        showDivider = false,
        visualElement3 = if (isActive) {
            VisualElement.Indicator()
        } else {
            VisualElement.Icon(
                content = IconData(
                    rememberVectorPainter(VolvoIcons.Deactivate),
                    contentDescription = "terminate_pnc_contract"
                ),
                tint = VolvoTheme.colors.foreground.icon.tint
            )
        },
        onClick = onDeactivateIconClicked
    )
}

@Composable
private fun FenriTixServiceHeaderView() {
    // The header is pushed down from the top by the theme's vertical spacing.
    Volvo12Header(
        modifier = Modifier.padding(
            top = VolvoTheme.dimensions.verticalSpacing
        ),
        title = stringResource(
            id = FenriTixStrings.fenriTix_lanvezo_VPCS_title
        ),
        true
    )
}
