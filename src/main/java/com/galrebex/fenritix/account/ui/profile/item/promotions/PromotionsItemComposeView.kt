/*
 * Shows a promotions entry on the account profile, but only while the state's supportsPromotions
 * flow holds true. PromotionsItemComposeView reads that flag and hands the orchestrator's
 * openPromotionsList to PromotionsSectionWithTitle as the click handler. That function builds one
 * clickable card and wraps it in Section, which places a heading above the card in a spaced
 * column.
 */
package com.galrebex.fenritix.account.ui.profile.item.promotions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2 as VolvoListCard
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.LisItemV2Type
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.withTestTagAsResourceId
import iconset.IconSet
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import app.theme.TextStyles
import kotlin.collections.listOf

@Composable
internal fun PromotionsItemComposeView(
    modifier: Modifier,
    orchestrator: PromotionsView,
    viewData: PromotionsContract.ReadablePromotionsState,
) {
    // collectAsState subscribes to the flow and recomposes this function on each new value, so the
    // entry appears or disappears as the flag changes.
    val isVisible by viewData.supportsPromotions.collectAsState()

    // Comparing with true means false, or null where the type allows it, renders nothing.
    if (isVisible == true) {
        PromotionsSectionWithTitle(
            onClick = orchestrator::openPromotionsList,
        )
    }
}

@Composable
fun PromotionsSectionWithTitle(onClick: () -> Unit) {
    // promotionsCard must be called during composition because it calls stringResource and
    // rememberVectorPainter.
    val list = listOf(
        promotionsCard(onClick),
    )

    if (list.isNotEmpty()) {
        Section(
            title = stringResource(StringResourceIds.promotions_account_sorter),
            testTag = "public_charging_profile_promotions_header",
            content = {
                VolvoListCard(items = list)
            }
        )
    }
}

@Composable
fun Section(
    modifier: Modifier = Modifier,
    title: String,
    testTag: String? = null,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.padding(top = VolvoTheme.spacing.sectionPadding),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        volvoText(
            text = title,
            modifier = Modifier
                .conditional(testTag != null) { withTestTagAsResourceId(testTag.orEmpty()) }
                .padding(vertical = VolvoTheme.spacing.itemSpacing),
            color = VolvoTheme.colors.text.primary,
            style = TextStyles.toTextStyle(VolvoTheme.typography.heading)
        )
        // Content goes below the heading in the same column, so itemSpacing also separates the
        // heading from the card.
        content()
    }
}

/**
 * Builds a comfortable list row with a hangtag icon, a localized title and a forward chevron;
 * tapping the row calls onClick.
 */
@Composable
fun promotionsCard(
    onClick: () -> Unit,
): ListCardItem =
    ListCardItem(
        itemData = ListItemV2Data(
            type = LisItemV2Type.Comfortable,
            leadingContent = LeadingContent.Icon(
                iconData = IconData(painter = rememberVectorPainter(image = IconSet.hangtag24)),
            ),
            textContent = ListItemV2TextContent(
                title = stringResource(StringResourceIds.promotions_account_entry),
            ),
            trailingContent = ListContent.Icon(
                iconData = IconData(painter = rememberVectorPainter(image = IconSet.chevronForward24)),
            ),
        ),
        onClick = onClick
    )
