/*
 * A composable shown when there are no charging sessions to list. It stacks a title and a centered
 * description in a full-width column aligned to the top. The column carries the test tag
 * "empty_list" so UI tests can find it.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import app.ui.text2.VolvoText as volvoText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText

@Composable
fun EmptySessionsView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .withTestTagAsResourceId("empty_list"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleText(text = stringResource(StringResourceIds.fenriTix_history_empty_title))
        // Uses horizontal spacing of space24 and vertical spacing of space12 so the centered
        // description sits inset below the title.
        volvoText(modifier =
            Modifier.padding(
                horizontal = DlsSpacing.space24,
                vertical = DlsSpacing.space12,
            ),
            text = stringResource(StringResourceIds.fenriTix_history_desc),
            textAlign = TextAlign.Center,
        )
    }
}
