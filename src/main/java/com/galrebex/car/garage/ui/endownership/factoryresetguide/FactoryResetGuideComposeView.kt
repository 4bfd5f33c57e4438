/*
 * Renders the factory reset guide screen: a scrolling list with a title row and close button, a
 * divider and one guide card per entry in the view data, plus a compact header drawn over the top
 * of the list. The card list and the expanded position are collected from the view data, and
 * tapping a card passes that card's position to the orchestrator's selectStep. A card is drawn
 * expanded when its position equals the current page, and a change of page scrolls the list after
 * a short delay. The compact header shares the list's scroll state and slides into view once the
 * first list item has scrolled off the top.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

import app.guide.card.GuideCardView
import app.resources2.StringResourceIds
import app.theme.toTitleStyle
import app.ui.text2.VolvoText as themedText
import theme.AppTheme
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Small circular button shared by the list's title row and the compact header, so both close paths
 * look the same; its border is transparent, so only the themed background marks the circle.
 */
@Composable
internal fun CloseButton(modifier: Modifier, onClose: () -> Unit) {
    OutlinedButton(
        modifier = modifier.size(30.dp),
        onClick = { onClose() },
        shape = CircleShape,
        border = BorderStroke(AppTheme.dimensions.borderWidth, Color.Transparent),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.colors.button.background,
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The content description is null, so accessibility services get no label for this icon.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
        )
    }
}

@Composable
internal fun FactoryResetGuideComposeView(
    orchestrator: FactoryResetGuideView,
    viewData: FactoryResetGuideContract.ViewData
) {
    // Both flows are collected as Compose state, so each new card list or page value recomposes
    // this view.
    val cards = viewData.cards.collectAsState()
    val expandedCardPosition = viewData.currentPage.collectAsState()
    val state = rememberLazyListState()

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(bottom = AppTheme.dimensions.itemSpacing),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.itemSpacing)
        ) {
            item {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Title
                    themedText(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(
                                start = AppTheme.dimensions.horizontalPadding,
                                top = AppTheme.dimensions.titleTopPadding,
                                end = AppTheme.dimensions.horizontalPadding,
                            ),
                        text = stringResource(id = StringResourceIds.removeCar_factoryReset_header),
                        textStyle = toTitleStyle(
                            AppTheme.typography.listTitle
                        ),
                    )

                    // Close button
                    CloseButton(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                top = AppTheme.dimensions.closeButtonPadding,
                                end = AppTheme.dimensions.horizontalPadding
                            ),
                        onClose = orchestrator::onBackPressed
                    )
                }
            }

            item {
                Divider(
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // Expanded is decided per card by comparing positions, so every card whose position
            // matches the current page is drawn expanded.
            items(cards.value) { card ->
                ((GuideCardView(
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.horizontalPadding),
                    content = card,
                    onCardClick = {
                        orchestrator.selectStep(card.position)
                    },
                    expanded = (card.position == expandedCardPosition.value),
                )))
            }
        }

        // Scroll the list towards the expanded card after a short delay
        val expandedPosition = expandedCardPosition.value
        // Keyed on the page value, so each page change cancels any running delay or scroll
        // animation and starts a new one.
        LaunchedEffect(expandedPosition) {
            delay(250)
            // The index counts the title row and the divider ahead of the cards, so it is not a
            // card index; for example, a current page of 3 scrolls to list index 2.
            state.animateScrollToItem(expandedCardPosition.value - 1)
        }

        // Header that expands and collapses as user scrolls up and down
        UserCollapsibleHeader(
            onBackPressed = orchestrator::onBackPressed,
            state = state,
        )
    }
}

@Composable
private fun UserCollapsibleHeader(onBackPressed: () -> Unit, state: LazyListState) {
    val density = LocalDensity.current

    // 64dp is both the header height and the distance it slides off screen when hidden.
    val headerItemSize = remember { 64.dp }
    // Converted with the density at first composition and then kept, so at a density of 2.0 the
    // header hides by 128 pixels.
    val headerItemSizePx = remember { with(density) { headerItemSize.toPx() } }
    // Wrapping the check in derivedStateOf means readers recompose only when the result flips, not
    // on every scroll pixel; it turns true once the title row at index 0 is no longer the first
    // visible item.
    val isExpanded = remember {
        derivedStateOf {
            state.firstVisibleItemIndex > 0
        }
    }

    // Target 0 places the header at its natural spot, while minus its full height pushes it just
    // above the top edge; the change is animated instead of jumping.
    val animatedOffset = animateFloatAsState(
        targetValue = if (isExpanded.value) 0f else -headerItemSizePx
    )

    Box(
        modifier = Modifier
            .graphicsLayer {
                // The offset is read inside the graphics layer block, so each animation frame only
                // moves the drawn layer without recomposing or re-laying out the header.
                translationY = animatedOffset.value
            },
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerItemSize),
            contentAlignment = Alignment.TopStart
        ) {
            // Title
            themedText(
                modifier = Modifier
                    .align(Alignment.Center),
                text = stringResource(id = StringResourceIds.removeCar_factoryReset_header),
                textStyle = AppTheme.typography.headerTitle,
            )

            // Close button
            val padding = AppTheme.dimensions.closeButtonPadding
            // Uses the same back callback as the list's own close button, so both close the screen
            // the same way.
            CloseButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(
                        top = padding,
                        end = AppTheme.dimensions.horizontalPadding,
                        bottom = padding
                    ),
                onClose = onBackPressed
            )
        }
    }
}
