/*
 * Renders the charge history block of the account profile as a titled section holding one tappable
 * list card. ChargeHistoryItemComposeView passes the orchestrator's openChargingSessions reference
 * down to ChargeHistorySectionWithTitle. That function builds the card with chargeHistoryCard and
 * places it inside Section. Section draws the secondary-coloured title above whatever content it
 * is given.
 */
package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.resources2.StringResourceIds
import resources.StringResources
import iconset.IconSet
import app.theme.toTextStyle
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.LisItemV2Type
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * Only the orchestrator's click handler reaches the section, bound as a method reference so each
 * card click calls openChargingSessions.
 */
@Composable
internal fun ChargeHistoryItemComposeView(
    orchestrator: ChargeHistoryView,
    viewData: ChargeHistoryTypes.ChargeHistoryModel,
    modifier: Modifier
) = ChargeHistorySectionWithTitle(
    modifier = modifier,
    onClick = orchestrator::openChargingSessions
)


@Composable
private fun ChargeHistorySectionWithTitle(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The list is rebuilt on each composition and holds one card, so a click on that card always
    // reaches the same onClick.
    val chargeHistoryCards = listOf(chargeHistoryCard(onClick = onClick))
    if(chargeHistoryCards.isNotEmpty()) {
        Section(
            modifier = modifier,
            title = StringResources.get(StringResourceIds.fenriTix_account_charge_history),
            testTag = "public_charging_profile_charge_history_header"
        ) {
            // The cards go into Section's content slot, so they render below the title within the
            // column's spacing.
            VolvoListCardV2(items = chargeHistoryCards)
        }
    }
}

@Composable
private fun Section(
    modifier: Modifier = Modifier,
    title: String? = null,
    testTag: String? = null,
    content: @Composable () -> Unit
) {
    // Small top padding separates the section from what comes before it, and medium spacing
    // separates the title from the content.
    Column(
        modifier = modifier.padding(top = VolvoTheme.spacing.small),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        VolvoText(
            modifier = Modifier
                .conditional(testTag != null) {
                    // The elvis fallback only satisfies the nullable type; the testTag != null
                    // check passed to conditional gates whether the tag is applied.
                    withTestTagAsResourceId(testTag ?: "")
                }
                .padding(vertical = VolvoTheme.spacing.medium),
            text = title.orEmpty(),
            style = VolvoTheme.typography.body.toTextStyle(),
            color = VolvoTheme.colors.text.secondary
        )
        // The content is invoked last, so it always sits under the title in the column.
        content()
    }
}


@Composable
private fun chargeHistoryCard(onClick: () -> Unit) = ListCardItem(
    itemData = ListItemV2Data(
        type = LisItemV2Type.Comfortable,
        leadingContent = LeadingContent.Icon(
            iconData = IconData(rememberVectorPainter(IconSet.ChargingNote24))
        ),
        textContent = ListItemV2TextContent(
            title = StringResources.get(StringResourceIds.fenriTix_account_charge_history_view)
        ),
        trailingContent = ListContent.Icon(
            iconData = IconData(rememberVectorPainter(IconSet.chevronForward24))
        )
    ),
    onClick = onClick
)
