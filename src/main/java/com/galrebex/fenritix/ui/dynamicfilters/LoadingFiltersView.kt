/*
 * Shows a loading spinner at the top of a full-screen column while filters load, with a spoken
 * description and a test tag.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.withTestTagAsResourceId
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.ui.loading.LoadingIndicator

@Composable
fun LoadingFiltersView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Read here because stringResource needs a composable context, which the semantics lambda
        // lacks.
        val voiceContentDescription =
            stringResource(StringResourceIds.fenriTix_filters_loading_spinner)
        // The tag lets tests find the spinner, and the description is what screen readers
        // announce.
        LoadingIndicator(
            modifier = Modifier
                .withTestTagAsResourceId("dynamic_filter_loading_spinner")
                .semantics { contentDescription = voiceContentDescription },
        )
    }
}
