/*
 * Shows a scrollable instruction list with a title, a subtitle and then one guide card per entry,
 * where the card whose position equals expandedCardPosition is drawn expanded. Card taps report
 * that card's position through onCardSelected, and each change of expandedCardPosition scrolls the
 * list toward it. A collapsible header that shares the list state is layered above the list.
 */
package com.galrebex.lantetra.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.galrebex.torravan.theme.VolvoTheme as DesignTheme
import app.guide.card.GuideCardContent
import app.guide.card.GuideCardView
import kotlinx.coroutines.delay

@Composable
internal fun InstructionView(
    title: String,
    subtitle: String,
    cards: List<GuideCardContent>,
    expandedCardPosition: Int,
    onClosePressed: () -> Unit,
    onCardSelected: (cardIndex: Int) -> Unit,
) {
    // This one state drives both the scroll effect below and UserCollapsibleHeader.
    val lazyListState = rememberLazyListState()
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(DesignTheme.spacing.unit),
            contentPadding = PaddingValues(bottom = DesignTheme.spacing.unit),
            state = lazyListState,
        ) {
            item {
                InstructionTitleItem(title, onClosePressed)
            }
            item {
                InstructionSubtitleItem(subtitle)
            }
            // Cards are matched by card.position, not by their index in cards.
            items(cards) { card ->
                GuideCardView(
                    modifier = Modifier.padding(horizontal = DesignTheme.spacing.unitGrid),
                    content = card,
                    onCardClick = { onCardSelected(card.position) },
                    expanded = card.position == expandedCardPosition,
                )
            }
        }
        // After a short delay, scroll to the item just before the expanded card.
        LaunchedEffect(expandedCardPosition) {
            delay(250)
            // List indexes count the title and subtitle as items 0 and 1, so expandedCardPosition
            // 3 scrolls to index 2. A new position restarts the effect and cancels any pending
            // delay.
            lazyListState.scrollToItem((expandedCardPosition - 1))
        }
        // It is declared after the LazyColumn in the Box, so it draws above the list.
        UserCollapsibleHeader(title, onClosePressed, lazyListState)
    }
}
