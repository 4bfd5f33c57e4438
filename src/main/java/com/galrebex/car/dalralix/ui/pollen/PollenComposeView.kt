/*
 * Renders the pollen screen in Compose as a scrollable column: a close-button bar, then, once the
 * status flow reports PollenState.Available, a header with the last-updated time and one status
 * row per pollen. The status StateFlow from PollenViewData is collected as state, so each new
 * value recomposes the content, and any other state shows only the bar. The close button calls the
 * orchestrator's onBackPressed. Each pollen level maps to one of three theme level colours.
 */
package com.galrebex.car.dalralix.ui.pollen

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.galrebex.car.dalralix.ui.main.model.PollenLevel
import com.galrebex.car.dalralix.ui.pollen.component.VolvoListViewWithStatus
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.formatResource
import app.resources.DrawableResources
import dalralix.pollen.PollenState
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
internal fun PollenComposeView(
    orchestrator: PollenView2,
    viewData: PollenViewContract.PollenViewData
) {
    // Collecting here ties recomposition to the flow, so the when below always reads the latest
    // emitted state.
    val airQualityStatus = viewData.status.collectAsState()
    VolvoScaffold {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(it)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            orchestrator.PollenNavigationBar()
            // Binding status with val gives the smart cast to Available, so apply can read
            // lastUpdatedTime and pollens; for any other state nothing is drawn below the bar.
            when (val status = airQualityStatus.value) {
                is PollenState.Available -> status.apply {
                    val context = LocalContext.current
                    VolvoRemoteFunctionHeader(
                        modifier = Modifier
                            .padding(bottom = VolvoTheme.dimensions.m),
                        text = context.getString(StringResourceIds.dalraLix_pollen),
                        firstSubText = context.formatResource(
                            StringResourceIds.dalraLix_updated,
                            lastUpdatedTime
                        )
                    )
                    // The local copy is used both for iteration and for its size when deciding
                    // dividers.
                    val pollens = pollens
                    pollens.forEachIndexed { index, pollen ->
                        with(pollen) {
                            VolvoListViewWithStatus(
                                primaryText = context.getString(pollenName.value),
                                statusIndicatorColor = pollenLevelStatusColor.pollenLevelColor,
                                statusText = context.getString(pollenLevel.value),
                                divider = pollens.size - 1 != index
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}

/**
 * Declared as an extension on PollenView2 so the close button's lambda can call its onBackPressed
 * directly.
 */
@Composable
private fun PollenView2.PollenNavigationBar() {
    VolvoNavigationBar(
        actionButtons = listOf(
            NavigationButton.LegacyIconButton(
                DrawableResources.ic_close_dls,
                "",
                "Close Button",
                true,
                { onBackPressed() }
            )
        ),
    )
}

/**
 * Six levels fold into three colours: NO_POLLEN, VERY_LOW and LOW share the normal colour,
 * MODERATE gets the mid colour, and HIGH and VERY_HIGH get the high colour. The getter is
 * composable because it reads VolvoTheme. The when has no else branch, so any new PollenLevel
 * value must be added here for the code to compile.
 */
private val PollenLevel.pollenLevelColor: Color
    @Composable get() =
        when (this) {
            PollenLevel.NO_POLLEN -> VolvoTheme.colors.levelColors.normalLevelColor
            PollenLevel.VERY_LOW -> VolvoTheme.colors.levelColors.normalLevelColor
            PollenLevel.LOW -> VolvoTheme.colors.levelColors.normalLevelColor
            PollenLevel.MODERATE -> VolvoTheme.colors.levelColors.midLevelColor
            PollenLevel.HIGH -> VolvoTheme.colors.levelColors.highLevelColor
            PollenLevel.VERY_HIGH -> VolvoTheme.colors.levelColors.highLevelColor
        }
