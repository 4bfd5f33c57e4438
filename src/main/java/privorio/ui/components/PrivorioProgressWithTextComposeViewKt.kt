package privorio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.text2.VolvoText as AppText
import headers.TitleText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import theme.AppTheme

/**
 * Composable that displays a progress view with spinner, title, description, and navigation bar.
 *
 * @param modifier Modifier for styling the component.
 * @param onNavigationClick Optional back navigation action.
 * @param text Optional text shown with the spinner.
 * @param title Optional title text displayed under the spinner.
 * @param description Optional description text displayed under the title.
 */
@Composable
public fun PrivorioProgressWithTextComposeView(
    modifier: Modifier = Modifier,
    onNavigationClick: (() -> Unit)? = null,
    text: String? = null,
    title: String? = null,
    description: String? = null
)
{
    // The outer Column takes no modifier, so the caller's modifier applies only to the inner
    // progress column below the navigation bar.
    Column {
        // Without a callback no navigation bar is drawn, so the view offers no back action.
        if (onNavigationClick != null) {
            VolvoNavigationBar(
                modifier = Modifier.withTestTagAsResourceId("navigation_view"),
                navigationButton = NavigationButton.backIcon(onNavigationClick)
            )
        }

        // fillMaxSize fills only the space left below the navigation bar, so the content is
        // centred in that area rather than the whole screen.
        Column(
            modifier = modifier
                .fillMaxSize()
                .withTestTagAsResourceId("progress_view"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No size is passed, so this spinner uses the VolvoProgress default.
            VolvoProgress(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterHorizontally),
                label = text
            )

            // A null title is skipped together with its padding; an empty string is still laid
            // out.
            if (title != null) {
                TitleText(
                    modifier = Modifier
                        .padding(top = AppTheme.spacing.medium)
                        .withTestTagAsResourceId("title_view"),
                    text = title
                )
            }

            // The large top padding is measured from the title, or from the spinner when there is
            // no title.
            if (description != null) {
                AppText(
                    modifier = Modifier
                        .padding(top = AppTheme.spacing.large)
                        .withTestTagAsResourceId("description_view"),
                    text = description
                )
            }
        }
    }
}
