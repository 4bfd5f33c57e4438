/*
 * Renders the vehicle-selection screen as a scrolling list: a header with a close icon, then one
 * collapsible card per NorviVioSection. SelectVinComposeView reads two state streams from the view
 * data and passes plain snapshots plus orchestrator callbacks to MainView. MainView depends only
 * on those values and lambdas. A section tap reports its list index so the orchestrator can flip
 * that index's entry in the expanded map. The new map then flows back through viewData and shows
 * or hides the section's VIN card. A VIN tap reports the chosen NorviVio, and the close icon calls
 * onBackClicked.
 */
package com.galrebex.car.garage.ui.experimental.selectvin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.car.garage.ui.experimental.selectvin.SelectVinContract.SelectVinViewData
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2 as ListCard
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.utils.IconData
import icon.Icon
import app.icons.ChevronDown24
import app.icons.ChevronUp24
import app.icons.getX24
import iconset.IconSet
import app.norvivio.NorviVio
import app.norvivio.NorviVioSection
import app.ui.text2.VolvoText as themedText
import app.theme.asTextStyle
import theme.AppTheme

@Composable
fun SelectVinComposeView(
    orchestrator: SelectVinOrchestrator,
    viewData: SelectVinViewData,
) {
    // collectAsState subscribes for as long as this composable is in composition and recomposes it
    // on every new value, so reading .value hands MainView a plain snapshot.
    val expanded = viewData.expandedSections.collectAsState().value
    val sections = viewData.vinSections.collectAsState().value
    // Method references tie each UI event to the orchestrator here, so MainView can be previewed
    // or reused with any lambdas.
    MainView(
        expandedSectionMap = expanded,
        vinSectionList = sections,
        onClose = orchestrator::onBackClicked,
        onSectionCardClick = orchestrator::toggleSection,
        onVinClick = orchestrator::onVinSelected,
    )
}

@Composable
internal fun MainView(
    expandedSectionMap: Map<Int, Boolean>,
    vinSectionList: List<NorviVioSection>,
    onClose: () -> Unit,
    onSectionCardClick: (Int) -> Unit,
    onVinClick: (NorviVio) -> Unit,
) {
    // Remembered state keeps the scroll position when toggling a section recomposes the list.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(bottom = AppTheme.spacing.screenEdge()),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemGap()),
    ) {
        // The header is an ordinary list item, so it scrolls away with the content instead of
        // staying pinned.
        item {
            Header(onClose = onClose)
        }
        // Expansion is keyed by position: the section at index 2 is open only when the map holds 2
        // to true, and a missing key or false means collapsed.
        itemsIndexed(vinSectionList) { index, section ->
            val isExpanded = expandedSectionMap[index] == true
            val label = section.description
            // The chevron points up while the section is open and down while it is closed, so it
            // flips on each toggle.
            val trailingIcon = when {
                isExpanded -> IconSet.ChevronUp24
                else -> IconSet.ChevronDown24
            }
            val sectionItem = ListItemV2Data(
                textContent = ListItemV2TextContent(title = label),
                trailingContent = ListContent.Icon(
                    iconData = IconData(
                        painter = rememberVectorPainter(
                            image = trailingIcon,
                        ),
                    ),
                ),
            )
            // The section header is a card holding a single row, and its click sends only the
            // index, leaving the toggle logic to the caller.
            ListCard(
                items = listOf(
                    ListCardItem(
                        itemData = sectionItem,
                        onClick = {
                            onSectionCardClick(index)
                        },
                    ),
                ),
            )

            // The VIN card is composed only while the section is open, so collapsing removes it
            // from the composition.
            if (isExpanded) {
                val vinItems = section.vinList
                // Each NorviVio becomes one row titled by its vin and subtitled by its
                // description; an empty vinList yields a card with no rows.
                val vins = vinItems.map { vinItem ->
                    val vinTitle = vinItem.vin
                    val vinSubtitle = vinItem.description
                    val vinItemData = ListItemV2Data(
                        textContent = ListItemV2TextContent(
                            title = vinTitle,
                            subtitle = vinSubtitle,
                        ),
                    )
                    // The click hands back the NorviVio itself, so the handler does not depend on
                    // list positions.
                    ListCardItem(
                        itemData = vinItemData,
                        onClick = {
                            onVinClick(vinItem)
                        },
                    )
                }
                // This padding adds an itemGap above and below the card, on top of the column's
                // spacedBy gap.
                ListCard(
                    items = vins,
                    modifier = Modifier.padding(
                        top = AppTheme.spacing.itemGap(),
                        bottom = AppTheme.spacing.itemGap(),
                    ),
                )
            }
        }
    }
}

@Composable
fun Header(
    onClose: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacing.screenEdge(),
                end = AppTheme.spacing.screenEdge(),
                top = AppTheme.spacing.screenEdge(),
                bottom = AppTheme.spacing.itemGap(),
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) lets the title take all the width the close button leaves free, so a long
        // title wraps rather than pushing the button away.
        themedText(
            text = "Select car",
            color = AppTheme.colors.text().primary,
            style = AppTheme.typography.heading().asTextStyle(),
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .weight(1f),
        )
        CloseButton(
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            onClose = onClose,
        )
    }
}

@Composable
internal fun CloseButton(
    modifier: Modifier,
    onClose: () -> Unit,
) {
    // clickable is chained onto the caller's modifier, so the alignment set in Header and the
    // click handler both apply to the icon.
    Icon(
        modifier = modifier.clickable {
            onClose()
        },
        iconData = IconData(
            painter = rememberVectorPainter(
                image = IconSet.getX24(),
            ),
        ),
    )
}
