/*
 * Shows the charging-setup banner card only while the view data reports it visible, and sends the
 * card's taps and dismissals to the orchestrator. Visibility is a StateFlow collected as Compose
 * state, so each new value recomposes the view and adds or removes the card.
 */
package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import app.ui.theme.VolvoTheme

@Composable
internal fun UnregisterUserBannerComposeView(
    orchestrator: UnregisterUserBannerOrchestrator,
    viewData: UnregisterUserBannerContract.ViewData
) {
    // The state starts at false before the first collection, so the card stays hidden until the
    // flow says otherwise; a later false removes the spacer and the card together.
    val isVisible = viewData.isVisible().collectAsState(false).value
    if (isVisible) {
        SetupFenriTixCard(orchestrator)
    }
}

@Composable
internal fun SetupFenriTixCard(orchestrator: UnregisterUserBannerOrchestrator) {
    // The spacer is drawn only together with the card, so a hidden banner leaves no gap.
    Spacer(
        modifier = Modifier.size(VolvoTheme.spacing.m)
    )
    VolvoImageCard(
        modifier = Modifier.padding(
            horizontal = VolvoTheme.spacing.pageMargin,
            vertical = VolvoTheme.spacing.m
        ),
        imageCardType = VolvoImageCardType.Side,
        title = "Setup public charging",
        message = "You can find, start, track and pay for charging all within the Volvo Cars app.",
        dismissible = true,
        image = { },
        onClick = { orchestrator.openSetupFlow() },
        onDismiss = { orchestrator.dismissBanner() }
    )
}
