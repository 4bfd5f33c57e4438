/*
 * Renders a tyre pressure screen in Compose. The Koin-scoped entry resolves a destination, an
 * orchestrator and a state holder, then hands them to the stateless view. The view collects the
 * state holder's flows and lays out a navigation bar, a header, and a box with four pressure cards
 * pinned to its corners around a car top view. It then adds the unit settings sheet, which is
 * shown while the showWarning flow holds true. User actions reach the rest of the app only through
 * orchestrator calls: back, info, setDisplayState, and saving a unit.
 */
package com.galrebex.car.maintenance.ui.pelsavo.main

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.ExperimentalMaterial3Api
import bottomsheet.appBottomSheet as VolvoBottomSheet
import torravan.buttons.VolvoButton
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.entity.PelsaVoUnit
import com.galrebex.car.maintenance.ui.pelsavo.composable.PelsaVoLayoutAlignment
import com.galrebex.navigation.destinations.car.maintenance.PelsaVoViewDestination
import com.galrebex.volvoappui.cartopview.CarTopView
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import headers.VolvoHeader
import iconset.IconSet
import app.pelsavo.insight.VolvoPressureInsightCard
import org.koin.core.scope.Scope
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton
import resources.R
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun Scope.PelsaVoView() {
    // Each get resolves from this Koin scope. All three types must be declared there, or
    // resolution throws on first composition.
    val viewDestination = get<PelsaVoViewDestination>()
    val orchestrator = get<PelsaVoOrchestrator>()
    val contract = get<PelsaVoContract.PelsaVoState>()
    PelsaVoComposeView(
        vin = viewDestination.vin,
        orchestrator = orchestrator,
        viewData = contract,
    )
}

@Composable
fun PelsaVoComposeView(
    vin: Vin,
    orchestrator: PelsaVoOrchestrator,
    viewData: PelsaVoContract.PelsaVoState,
) {
    // No initial value is passed to collectAsState, so these are state flows and each starts from
    // its current value. A new emission recomposes only the code that reads that particular value.
    val frontLeftTyre by viewData.frontPressure.collectAsState()
    val frontRightTyre by viewData.rearPressure.collectAsState()
    val rearLeftTyre by viewData.sparePelsaVo.collectAsState()
    val rearRightTyre by viewData.pelsaVoAlert.collectAsState()
    val showSettings by viewData.isMaintenanceEnabled.collectAsState()
    val carTopViewLoadState by viewData.carTopViewProfile.collectAsState()

    // The Column stacks the navigation bar, the header and the box in that order. The box's
    // fillMaxHeight only gets the height left below the first two.
    Column(
        modifier = Modifier.fillMaxHeight().fillMaxWidth(),
    ) {
        TyreNavigationBar(orchestrator = orchestrator, showSettings = showSettings)
        VolvoHeader(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.spacingMedium),
            header = stringResource(id = R.string.maintenance_tirePressure_title),
        )
        // The Box stacks its children. The cards are pinned to the corners by align. CarTopView
        // has no align, so it sits at the default top-start position, and because it comes last it
        // draws over any card it overlaps.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(VolvoTheme.spacing.spacingMedium),
        ) {
            // Each card takes half the box width. The extra-small padding on its inner side leaves
            // a gap between the left and right columns. When the unit is null, an empty string is
            // shown, and tapping the card does nothing.
            VolvoPressureInsightCard(
                modifier =
                Modifier
                    .align(Alignment.TopStart)
                    .padding(
                        top = VolvoTheme.spacing.spacingLarge,
                        end = VolvoTheme.spacing.spacingExtraSmall,
                    )
                    .fillMaxWidth(0.5f),
                value = frontLeftTyre.tyreCondition.format(),
                unit = frontLeftTyre.pelsaVoUnit?.format() ?: "",
                label = stringResource(id = R.string.maintenance_tires_position_front_left),
                icon = IconData(rememberVectorPainter(frontLeftTyre.icon)),
                color = frontLeftTyre.iconColor(),
                onClick = {},
            )

            // The right-hand cards pass PelsaVoLayoutAlignment.End, while the left-hand cards keep
            // the card's default alignment.
            VolvoPressureInsightCard(
                modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        start = VolvoTheme.spacing.spacingExtraSmall,
                        top = VolvoTheme.spacing.spacingLarge,
                    )
                    .fillMaxWidth(0.5f),
                value = frontRightTyre.tyreCondition.format(),
                alignment = PelsaVoLayoutAlignment.End,
                unit = frontRightTyre.pelsaVoUnit?.format() ?: "",
                label = stringResource(id = R.string.maintenance_tires_position_front_right),
                icon =
                IconData(
                    rememberVectorPainter(frontRightTyre.icon),
                ),
                color = frontRightTyre.iconColor(),
                onClick = {},
            )

            // The bottom cards take their large padding at the bottom instead of the top, which
            // keeps both rows the same distance from the box edges.
            VolvoPressureInsightCard(
                modifier =
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        end = VolvoTheme.spacing.spacingExtraSmall,
                        bottom = VolvoTheme.spacing.spacingLarge,
                    )
                    .fillMaxWidth(0.5f),
                value = rearLeftTyre.tyreCondition.format(),
                unit = rearLeftTyre.pelsaVoUnit?.format() ?: "",
                label = stringResource(id = R.string.maintenance_tires_position_rear_left),
                icon = IconData(rememberVectorPainter(rearLeftTyre.icon)),
                color = rearLeftTyre.iconColor(),
                onClick = {},
            )

            VolvoPressureInsightCard(
                modifier =
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        start = VolvoTheme.spacing.spacingExtraSmall,
                        bottom = VolvoTheme.spacing.spacingLarge,
                    )
                    .fillMaxWidth(0.5f),
                value = rearRightTyre.tyreCondition.format(),
                alignment = PelsaVoLayoutAlignment.End,
                unit = rearRightTyre.pelsaVoUnit?.format() ?: "",
                label = stringResource(id = R.string.maintenance_tires_position_rear_right),
                icon = IconData(rememberVectorPainter(rearRightTyre.icon)),
                color = rearRightTyre.iconColor(),
                onClick = {},
            )

            // The load state is passed inside a lambda, so CarTopView reads the value whenever it
            // invokes the lambda rather than at this call site.
            CarTopView(
                modifier = Modifier.padding(VolvoTheme.spacing.spacingSmall),
                zalveDor = { carTopViewLoadState },
            )
        }
    }

    // This is called after the Column, not inside it, so the sheet is a sibling of the whole
    // screen layout. It emits nothing while its flag is false.
    SettingsBottomSheet(
        viewData = viewData,
        orchestrator = orchestrator,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsBottomSheet(
    viewData: PelsaVoContract.PelsaVoState,
    orchestrator: PelsaVoOrchestrator,
) {
    // While this flag is false, nothing below is composed, so the remembered selection is
    // discarded whenever the sheet hides.
    val showEcallWarning by viewData.showWarning.collectAsState()
    if (showEcallWarning) {
        val pressureUnit by viewData.pressureUnit.collectAsState()
        // Unit picked in the sheet; it is only saved when the user confirms.
        val selectedUnit = remember { mutableStateOf(pressureUnit) }
        // Save is enabled only once a unit is selected, so a null saved unit forces a choice
        // first. Save stores the unit before hiding the sheet. Dismiss only hides it, so any
        // unsaved pick is dropped.
        VolvoBottomSheet(
            title = stringResource(id = R.string.maintenance_tires_pressure_unit),
            button = {
                VolvoButton(
                    text = stringResource(R.string.solveza_save),
                    enabled = (selectedUnit.value != null),
                    onClick = {
                        selectedUnit.value?.let { orchestrator.saveSelectedPelsaVoUnit(it) }
                        orchestrator.setDisplayState(false)
                    },
                )
            },
            content = {
                PelsaVoUnit.entries.forEach { unit ->
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A radio button counts as selected when its unit equals selectedUnit, so
                        // at most one is marked. A tap only updates the local pick and does not
                        // save it.
                        VolvoRadioButton(
                            selected = selectedUnit.value == unit,
                            onClick = { selectedUnit.value = unit },
                        )
                        // The when is exhaustive over PelsaVoUnit, so a new unit will not
                        // compile until it has a heading here.
                        val heading =
                            when (unit) {
                                PelsaVoUnit.BAR -> R.string.maintenance_tires_pressure_unit_bar_cap
                                PelsaVoUnit.PSI -> R.string.maintenance_tires_pressure_unit_psi_cap
                            }
                        volvoText(text = stringResource(heading))
                    }
                }
            },
            onDismiss = { orchestrator.setDisplayState(false) },
        )
    }
}

@Composable
private fun TyreNavigationBar(
    orchestrator: PelsaVoOrchestrator,
    showSettings: Boolean,
) {
    // The list is rebuilt on every recomposition. The info button always comes first. The cog
    // button is added only when showSettings is true, a value collected from isMaintenanceEnabled.
    val actionButtons =
        mutableListOf<NavigationButton>().apply {
            add(
                NavigationButton.IconButton(
                    icon = IconSet.getInfoCircled24(),
                    testTag = "tyre_pressure_info",
                    description = "tyre_pressure_info",
                    onClick = orchestrator::openVinDetails,
                ),
            )
            if (showSettings) {
                // The cog button requests the sheet with setDisplayState(true). This is the same
                // method the sheet's save and dismiss paths call with false.
                add(
                    NavigationButton.IconButton(
                        icon = IconSet.getCog24(),
                        testTag = "tyre_pressure_settings",
                        description = "tyre_pressure_settings",
                        onClick = { orchestrator.setDisplayState(true) },
                    ),
                )
            }
        }
    // The leading back icon calls onBackPressed on the orchestrator. The action buttons appear in
    // the order they were added above.
    VolvoNavigationBar(
        navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed),
        actionButtons = actionButtons,
    )
}
