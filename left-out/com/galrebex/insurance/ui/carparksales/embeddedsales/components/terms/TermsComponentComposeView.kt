/*
 * Renders a terms section in Compose. A public entry composable collects the terms state from the
 * view data and passes it, with the orchestrator's link handler, to a stateless content
 * composable. That content shows a disabled title button, then one text per condition, then a card
 * list of links. Tapping a link sends its url to the handler.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.terms

import button.ActionButton
import domain.TermsLink
import icons.IconResourceIds
import model.TermsUiState
import resources.R
import theme.AppSpacing
import text.TextComponent
import typography.TextStyles
import vectors.arrow_right_small

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galrebex.torravan.datadisplay.card.CardList
import com.galrebex.torravan.datadisplay.card.CardListItem
import com.galrebex.torravan.datadisplay.list.ListItemV2
import com.galrebex.torravan.datadisplay.list.ListItemV2Layout
import com.galrebex.torravan.datadisplay.list.ListItemV2Text
import com.galrebex.torravan.datadisplay.list.ListItemV2TrailingContent
import com.galrebex.torravan.utils.IconData

@Composable
internal fun TermsComponentComposeView(
    modifier: Modifier = Modifier,
    orchestrator: MaintenanceComingSoonViewOrchestrator,
    viewData: EmbeddedSalesComponent.CameraPermissionDeniedViewData,
) {
    // Collection follows the lifecycle, so new state stops reaching the UI while the lifecycle is
    // below STARTED; each new value recomposes the content below.
    val termsState by viewData.state().collectAsStateWithLifecycle()
    TermsContentComponent(
        modifier = modifier,
        terms = termsState,
        onLink = orchestrator::onLinkClicked,
    )
}

@Composable
private fun TermsContentComponent(
    modifier: Modifier = Modifier,
    terms: TermsUiState,
    onLink: (String) -> Unit,
) {
    Column(modifier = modifier) {
        // Disabled, so the title is drawn in button style but takes no clicks.
        ActionButton(
            text = stringResource(R.string.terms_title),
            enabled = false,
        )
        // Conditions are always drawn before links inside the same column.
        terms.conditions.ConditionsView()
        terms.links.LinksView(onLink = onLink)
    }
}

@Composable
private fun List<String>.ConditionsView() {
    this.forEach { condition ->
        TextComponent(
            text = condition,
            textStyle = TextStyles.body1(0),
        )

        // A spacer follows every condition, including the last, so the link list starts one SpaceM
        // gap below the final condition; an empty list draws nothing.
        Spacer(modifier = Modifier.height(AppSpacing.dimensions.SpaceM))
    }
}

@Composable
private fun List<TermsLink>.LinksView(onLink: (String) -> Unit) {
    // Each link becomes one card item with a trailing arrow icon; its click lambda captures that
    // link, so a tap reports the link's url, not its label.
    val items = this.map { link ->
        // The label is shown as given
        val label = link.label
        // A '%' in a label is shown as written.
        CardListItem(
            ListItemV2(
                layout = ListItemV2Layout.Default,
                text = ListItemV2Text(
                    text = label,
                ),
                trailingContent = ListItemV2TrailingContent.Icon(
                    data = IconData(
                        painter = rememberVectorPainter(IconResourceIds.arrow_right_small),
                    ),
                ),
            ),
            onClick = { onLink(link.url) },
        )
    }
    // An empty link list still yields a CardList call with no items.
    CardList(items = items)
}
