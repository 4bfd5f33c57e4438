/*
 * Holds ready-made composable lambdas that render inbox message cards with fixed sample text, plus
 * a loading indicator and a scrolling list of card previews. The three card lambdas each call a
 * different card composable: critical, default, and promotional with an image. The three list-item
 * lambdas are declared with a LazyItemScope receiver so that lazyColumnLambda can hand them
 * straight to item().
 */
package com.galrebex.communication.inbox.ui.inbox.views.success.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.galrebex.communication.inbox.ui.inbox.views.success.MessageTime
import indicator.LoadingIndicator

// Shared composable lambdas for the general message cards and their previews.
object GeneralMessageComposables {

    /**
     * Critical card with the shortest subtitle and a "1 min" time bucket, shown as already read.
     */
    val generalMessageShortLambda: @Composable () -> Unit = {
        CriticalMessageCard(
            timeBucket = MessageTime("1 min"),
            title = "Lorem ipsum dolor sit amet consectetur",
            subtitle = "Lorem ipsum dolor sit amet consectetur. Lorem cras vitae commodo fames. Nisi tellus hac elit.",
            isRead = true,
        )
    }

    /**
     * Default card whose subtitle is joined from several literals into one long string, so this
     * card carries much more text than the critical one.
     */
    val generalMessageFirstLambda: @Composable () -> Unit = {
        DefaultMessageCard(
            timeBucket = MessageTime("12 min"),
            title = "Lorem ipsum dolor sit amet consectetur.",
            subtitle = "Lorem ipsum dolor sit amet consectetur. Lorem cras vitae commodo fames. Nisi tellus hac elit." +
                "Lorem ipsum dolor sit amet consectetur. Lorem cras vitae commodo fames." +
                " Nisi tellus hac elit.Lorem ipsum dolor sit amet consectetur. Lorem cras" +
                " vitae commodo fames. Nisi tellus hac elit.Lorem ipsum dolor sit amet consectetur." +
                " Lorem cras vitae commodo fames. Nisi tellus hac elit.",
            isRead = true,
        )
    }

    /**
     * Promotional card and the only lambda that sets isContainImage to true, passed together with
     * an imageUrl.
     */
    val generalMessageImageLambda: @Composable () -> Unit = {
        PromotionalMessageCard(
            timeBucket = MessageTime("12 min"),
            title = "Lorem ipsum dolor sit amet consectetur.",
            subtitle = "Lorem ipsum dolor sit amet consectetur. Lorem cras vitae commodo fames. Nisi tellus hac elit.." +
                " Lorem cras vitae commodo fames. Nisi tellus hac elit.." +
                " Lorem cras vitae commodo fames. Nisi tellus hac elit. endLorem ipsum dolor sit amet consectetur." +
                " Lorem cras vitae commodo fames. Nisi tellus hac elit.." +
                " Lorem cras vitae commodo fames. Nisi tellus hac elit.." +
                " Lorem cras vitae commodo fames. Nisi tellus hac elit. end",
            isRead = true,
            isContainImage = true,
            imageUrl = "https://via.placeholder.com/112x106",
        )
    }

    val indicatorPreviewLambda: @Composable () -> Unit = {
        LoadingIndicator()
    }

    /**
     * The LazyItemScope receiver matches the content parameter type of LazyListScope.item, so
     * these lambdas need no wrapping there.
     */
    val listItemLambda1: @Composable LazyItemScope.() -> Unit = {
        DefaultMessageCardPreview()
    }

    val listItemLambda2: @Composable LazyItemScope.() -> Unit = {
        PromotionalMessageCardPreview()
    }

    val listItemLambda3: @Composable LazyItemScope.() -> Unit = {
        CriticalMessageCardPreview()
    }

    /**
     * Shows default, promotional and critical previews in that order, with 8dp padding around the
     * list and 8dp between items; the items get no keys.
     */
    val lazyColumnLambda: @Composable () -> Unit = {
        LazyColumn(
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                item(content = listItemLambda1)
                item(content = listItemLambda2)
                item(content = listItemLambda3)
            },
        )
    }
}
