/*
 * Shows a centered loading state for trip logs: a progress indicator, a title and a secondary
 * subtitle stacked in the middle of the screen. The container and each child carry a test tag
 * through withTestTagAsResourceId, so UI tests can find every element by tag. It takes no
 * parameters and reads no state, so it stays unchanged until the caller replaces it.
 */
package app.journal.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun TripsLoadingComposeView() {
    Column(
        modifier =
            Modifier
                .withTestTagAsResourceId("trips_loading_view")
                .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The indicator and the title each get extraLarge bottom padding, so both gaps in the
        // stack are equal. The subtitle has none, and Arrangement.Center still centers the whole
        // group vertically.
        LoadingIndicator(
            modifier = Modifier
                .withTestTagAsResourceId("circularProgressBar")
                .padding(bottom = AppTheme.spacing.extraLarge),
        )
        ThemedText(
            modifier = Modifier
                .withTestTagAsResourceId("loadingTitle")
                .padding(bottom = AppTheme.spacing.extraLarge),
            text = stringResource(StringResourceIds.journal_triplogs_loading_title),
            style = TextStyles.title,
            color = AppTheme.colors.text.primary,
        )
        ThemedText(
            modifier = Modifier.withTestTagAsResourceId("loadingSubtitle"),
            text = stringResource(StringResourceIds.journal_triplogs_turnon_loading_subtitle),
            style = AppTheme.typography.body,
            color = AppTheme.colors.textSecondary,
        )
    }
}
