/*
 * Shows documents as one padded list card of compact rows titled with each document's name, and
 * maps domain Document records into the DocumentUi items the view takes. A row click hands back
 * only that document's url string, so opening it is left to the caller.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.payment3.Document
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2 as VolvoListCard
import com.galrebex.torravan.datadisplay.list.LisItemV2Type
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.utils.TextData

@Composable
fun DocumentListView(
    documents: List<DocumentUi>,
    onDocumentClick: (String) -> Unit,
) {
    VolvoListCard(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.medium),
        items = documents.map {
            // Rows keep the input order, and an empty list passes no items.
            ListCardItem(
                itemData = ListItemV2Data(
                    type = LisItemV2Type.Compact,
                    textContent = ListItemV2TextContent(
                        title = it.name.format(),
                    ),
                ),
                onClick = { onDocumentClick(it.url) },
            )
        },
    )
}

/**
 * Names are wrapped as literal text rather than resource ids, so they show exactly as stored.
 */
internal fun List<Document>.toDocumentUis(): List<DocumentUi> {
    return this.map { DocumentUi(name = TextData.literal(it.documentName), url = it.documentUrl) }
}
