/*
 * Shows the car maintenance card, driven by state flows. CarMaintenanceItemComposeView collects
 * banner visibility, title, message data, warning level and the dialog flag from
 * MaintenanceStateSource. It draws nothing while the banner is hidden; otherwise it hands these
 * values and the orchestrator's click handler to CarMaintenanceCard. CarMaintenanceCard turns the
 * warning level into a card status and a pulse, and MessageContent fills the body. The body shows
 * a loading text, a no-issues text, or the critical and warning texts side by side.
 */
package com.galrebex.car.maintenance.ui.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.CardSlot
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.datadisplay.card.VolvoCardStatus
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.icons.Wrench24
import maintenance.message.MaintenanceViewModel.MaintenanceStateSource
import maintenance.message.MaintenanceItemMessageData
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import iconset.IconSet

@Composable
internal fun CarMaintenanceCard(modifier: Modifier = Modifier, title: TextData, data: MaintenanceItemMessageData?, level: WarningLevel = WarningLevel.NORMAL, onClick: (() -> Unit)? = null) {
    VolvoCard(
        modifier = modifier.withTestTagAsResourceId("car_maintenance_row"),
        leadingContent = CardLeadingContent.IconLeading(
            IconData(
                painter = rememberVectorPainter(
                    IconSet.WrenchIcon,
                ),
            ),
        ),
        status = when (level) {
            // The mapping covers each WarningLevel case. For example, WARNING gives the Warning
            // status and, through the pulse check below, a pulsing card, while NORMAL gives no
            // status and no pulse.
            WarningLevel.NORMAL -> VolvoCardStatus.None
            WarningLevel.WARNING -> VolvoCardStatus.Warning
            WarningLevel.CRITICAL -> VolvoCardStatus.Error
        },
        pulse = level != WarningLevel.NORMAL,
        title = title.format(),
        content = { MessageContent(data = data) },
        onClick = onClick,
    )
}

@Composable
internal fun CarMaintenanceItemComposeView(
    modifier: Modifier = Modifier,
    orchestrator: CarMaintenanceItemOrchestrator,
    viewData: MaintenanceStateSource,
) {
    // Every flow is collected before the early return, so the same collectAsState calls run on
    // each recomposition, whatever showBanner holds.
    val isVisible by viewData.showBanner.collectAsState()
    val title by viewData.title.collectAsState()
    val message by viewData.message.collectAsState()
    val warningLevel by viewData.warningLevel.collectAsState()
    val showDialog by viewData.showDialog.collectAsState()
    // When showBanner is false the function emits nothing and the card disappears. It comes back
    // on the recomposition after the flow turns true.
    if (isVisible.not()) {
        return
    }
    val titleData = title
    val messageData = message
    val level = warningLevel
    val dismissed = showDialog
    // The card takes no click handler while showDialog is set.
    val onClick = if (!dismissed) remember(orchestrator) { orchestrator::onCarMaintenanceClick } else null

    CarMaintenanceCard(
        modifier = modifier,
        title = titleData,
        data = messageData,
        level = level,
        onClick = onClick,
    )
}

@Composable
private fun MessageContent(modifier: Modifier = Modifier, data: MaintenanceItemMessageData?) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Branch order matters: null data means the message is still loading and is checked first,
        // before any text field is read.
        when {
            data == null -> {
                volvoText(
                    text = TextData.Resource(StringResourceIds.loading_loading).format(),
                    style = VolvoTheme.typography.footnote,
                )
            }
            (data.criticalTextData != null || data.warningTextData != null).not() -> {
                volvoText(
                    text = TextData.Resource(StringResourceIds.maintenance_card_noIssues).format(),
                    style = VolvoTheme.typography.footnote,
                )
            }
            else -> {
                // The critical text comes first in the row and is the only text drawn in the
                // critical foreground colour.
                data.criticalTextData?.let { criticalTextData ->
                    volvoText(
                        text = criticalTextData.format(),
                        color = VolvoTheme.colors.tokens.critical.foreground,
                        style = VolvoTheme.typography.footnote,
                    )
                }
                // The divider appears only between two texts. With both set the row reads
                // critical, divider, warning; with only one set, that single text stands alone.
                if (data.warningTextData != null && data.criticalTextData != null) {
                    VerticalDivider(
                        modifier = Modifier
                            .height(VolvoTheme.size.borderMedium)
                            .padding(start = VolvoTheme.size.spacing, end = VolvoTheme.size.spacing),
                        color = VolvoTheme.colors.tokens.divider,
                    )
                }
                // The warning text keeps the default text colour and sits after the critical text
                // and divider when they are present.
                data.warningTextData?.let { warningTextData ->
                    volvoText(
                        text = warningTextData.format(),
                        style = VolvoTheme.typography.footnote,
                    )
                }
            }
        }
    }
}
