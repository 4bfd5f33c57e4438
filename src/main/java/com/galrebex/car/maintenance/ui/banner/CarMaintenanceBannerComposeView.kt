/*
 * Shows a vertical stack of car maintenance banners from an observable list and sends user taps
 * back to an orchestrator. CarMaintenanceBannerComposeView collects bannersData as Compose state.
 * MaintenanceBanners resolves each entry's string resource IDs, wraps its callbacks and hands one
 * banner at a time to MaintenanceBanner, which maps the warning level to a status widget type. A
 * dismissal reports the whole banner entry, while an action reports only its actionType.
 */
package com.galrebex.car.maintenance.ui.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.torravan.datadisplay.status.StatusWidgetType
import com.galrebex.torravan.datadisplay.status.VolvoStatusWidget
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import app.theme.TextStyles

@Composable
fun CarMaintenanceBannerComposeView(
    modifier: Modifier = Modifier,
    orchestrator: CarMaintenanceBannerOrchestrator,
    viewData: CarMaintenanceBannerContract.BannerDataSource,
) {
    // Collecting as state recomposes this view each time the banner list changes.
    val banners by viewData.bannersData.collectAsState()

    // With an empty list nothing is emitted, so no empty column or spacing takes up layout.
    if (banners.isNotEmpty()) {
        MaintenanceBanners(
            modifier = modifier,
            banners = banners,
            onDismiss = orchestrator::onBannerDismiss,
            onActionClick = orchestrator::performAction,
        )
    }
}

@Composable
fun MaintenanceBanner(
    modifier: Modifier = Modifier,
    level: WarningLevel,
    message: String,
    onDismiss: () -> Unit,
    actionLabel: String?,
    onAction: () -> Unit = {},
) {
    // Because this when is used as a value, it must cover every WarningLevel entry, so a new level
    // needs a mapping here before the code compiles.
    val bannerLevel =
        when (level) {
            WarningLevel.NORMAL -> StatusWidgetType.Information
            WarningLevel.WARNING -> StatusWidgetType.Warning
            WarningLevel.CRITICAL -> StatusWidgetType.Critical
        }

    // onAction is the click handler for the whole widget, so a tap fires it even when actionLabel
    // is null.
    VolvoStatusWidget(
        modifier = modifier,
        type = bannerLevel,
        onDismiss = onDismiss,
        onClick = onAction,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                volvoText(text = message, textColor = VolvoTheme.colors.text.primary, textStyle = VolvoTheme.typography.body)
                // Without a label, only the message line is drawn.
                if (actionLabel != null) {
                    volvoText(
                        text = actionLabel,
                        modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
                        textColor = VolvoTheme.colors.text.primary,
                        textStyle = TextStyles.emphasized(VolvoTheme.typography.body),
                    )
                }
            }
        },
    )
}

@Composable
fun MaintenanceBanners(
    modifier: Modifier = Modifier,
    banners: List<CarMaintenanceBannerData>,
    onDismiss: (CarMaintenanceBannerData) -> Unit,
    onActionClick: (BannerAction) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each lambda captures its own banner, so a dismiss reports exactly the entry that was
        // tapped.
        banners.forEach { banner ->
            MaintenanceBanner(
                level = banner.warningLevel,
                message = stringResource(banner.message),
                onDismiss = { onDismiss(banner) },
                actionLabel = banner.actionLabel?.let { stringResource(it) },
                onAction = { onActionClick(banner.actionType) },
            )
        }
    }
}
