/*
 * Shows a full-screen inbox error message: a title above a body text, both read from string
 * resources. It takes no parameters and reads no state, so it renders the same on every
 * composition and offers no retry action.
 */
package app.inbox.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme

@Composable
fun InboxErrorView() {
    val spacing = AppTheme.spacing
    // fillMaxSize with Arrangement.Center and CenterHorizontally places the text block in the
    // middle of the screen. The medium horizontal padding keeps wrapped lines off the screen
    // edges, and TextAlign.Center centers each wrapped line.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = spacing.medium,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        ThemedText(
            text = stringResource(StringResourceIds.notificationCenter_loading_error_title),
            color = AppTheme.colors.text.primary,
            style = TextStyles.title,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(spacing.large))
        // The body uses the secondary text color and body typography, so it reads as subordinate
        // to the title-styled heading above it.
        ThemedText(
            text = stringResource(StringResourceIds.notificationCenter_loading_error_body),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}
