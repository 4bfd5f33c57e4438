/*
 * Draws a privacy dashboard heading, with a start-aligned title and an optional subtitle below it,
 * stacked in a column with space24 padding above and below.
 */
package ui.privacy.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.VolvoText as BodyText
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import headers.TitleText
import theme.AppTheme

@Composable
internal fun PrivacyDashboardHeader(
    title: String,
    subtitle: String = ""
) {
    Column(
        modifier = Modifier
            .padding(vertical = AppTheme.spacing.space24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title gets no horizontal padding here; only the subtitle below gets space24 start
        // and end insets.
        TitleText(text = title, alignment = HeaderAlignment.Start)
        // The subtitle is only shown when one was given
        if (subtitle.isNotEmpty()) {
            BodyText(
                modifier = Modifier
                    .padding(
                        start = AppTheme.spacing.space24,
                        end = AppTheme.spacing.space24
                    ),
                text = subtitle,
                textAlign = TextAlign.Start,
            )
        }
    }
}
