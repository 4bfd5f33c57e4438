/*
 * Draws the add-car choice screen: a scaffold whose padded column holds a header and two tappable
 * cards, one for adding by VIN and one for adding by invitation code. Each tap is forwarded to the
 * orchestrator's onAddByVin or onAddByInvitation handler, and the screen keeps no state of its
 * own.
 */
package com.galrebex.car.garage.ui.addcaroptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.headers.VolvoPageHeader

import theme.AppTheme

@Composable
fun AddCarOptionsComposeView(
    orchestrator: AddCarOptionsOrchestrator,
    viewData: AddCarOptionsViewState.ViewData
) {

    // The scaffold's padding values go on the outer column, so the content stays inside the area
    // the scaffold leaves free.
    AppScaffold(
        content = { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Method references are passed instead of the orchestrator, so MainView depends
                // only on two plain callbacks.
                MainView(
                    onAddByVin = orchestrator::onAddByVin,
                    onAddByInvitation = orchestrator::onAddByInvitation
                )
            }
        }
    )
}

@Composable
private fun MainView(
    onAddByVin: () -> Unit,
    onAddByInvitation: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        VolvoPageHeader(
            text = "Add car",
            subText = "How do you want to add it?",
            type = PageHeaderType.Type24,
        )

        // The section gap sets the header apart from the options, while the item gap below only
        // separates the two cards.
        Spacer(modifier = Modifier.height(AppTheme.spacing.sectionGap))

        VolvoCard(
            title = "I have the VIN",
            onClick = onAddByVin
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.itemGap))

        // The card text is a fixed English string, as is the header text, rather than a localized
        // resource.
        VolvoCard(
            title = "I have a invite code",
            onClick = onAddByInvitation
        )
    }
}
