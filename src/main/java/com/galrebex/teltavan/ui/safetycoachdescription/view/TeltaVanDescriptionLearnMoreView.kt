/*
 * Shows a "learn more" section: a list header without a divider, standard spacing, and then a
 * padded card with one row per article, in list order. Each row's title comes from the article's
 * string resource. Tapping a row sends only that article's articleId to onArticleClick, so
 * navigation is handled by the caller.
 */
package com.galrebex.teltavan.ui.safetycoachdescription.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2 as VolvoListCard
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import app.ui.listheader.VolvoListHeader
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.teltavan.ui2.TeltaVanArticle

@Composable
internal fun TeltaVanDescriptionLearnMoreView(
    learnMoreArticles: List<TeltaVanArticle>,
    onArticleClick: (TeltaVanArticleId) -> Unit,
) {
    Column(modifier = Modifier) {
        VolvoListHeader(headerText = stringResource(StringResourceIds.learn_more_title), showDivider = false)
        // The gap below the header uses the same theme spacing as the card's horizontal padding.
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.standard))
        // With an empty article list, the header and spacer still show above a card with no items.
        // The remember call runs once per article inside the map, keyed on the callback and the
        // article, so each row keeps its click lambda until one of those changes.
        VolvoListCard(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.standard),
            items = learnMoreArticles.map { learnMoreArticle ->
                ListCardItem(
                    itemData = ListItemV2Data(
                        textContent = ListItemV2TextContent(
                            title = stringResource(learnMoreArticle.titleId),
                        ),
                    ),
                    onClick = remember(onArticleClick, learnMoreArticle) {
                        { onArticleClick(learnMoreArticle.articleId) }
                    },
                )
            },
        )
    }
}
