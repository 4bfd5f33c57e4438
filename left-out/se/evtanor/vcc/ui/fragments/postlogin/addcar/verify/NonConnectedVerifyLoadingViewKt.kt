/*
 * Renders a full-width column with a loading indicator above a localized loading message, stacked
 * from the top and centered horizontally. It takes no parameters and holds no state, so it shows
 * the same content every time it is composed.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.loading.LoadingIndicator
import se.evtanor.vcc.R
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
fun NonConnectedVerifyLoadingView() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoadingIndicator(
            modifier = Modifier.withTestTagAsResourceId("loading_progress_indicator"),
        )

        // Padding uses theme spacing on start, top and end only, so the text sits below the
        // indicator with no bottom gap.
        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.horizontal,
                    top = VolvoTheme.spacing.vertical,
                    end = VolvoTheme.spacing.horizontal,
                )
                .withTestTagAsResourceId("loading_text"),
            text = stringResource(R.string.just_connected_loading_text),
            style = VolvoTheme.typography.body,
            color = VolvoTheme.colors.text.primary,
        )
    }
}
