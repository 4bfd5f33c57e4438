/*
 * Renders a full-screen error state: a scaffold whose navigation bar holds only a close icon,
 * above a column with an error icon tinted in the theme's negative status color, a title, a body
 * text and a primary back button. Both the close icon and the button invoke the same onBackClick,
 * so the caller handles a single dismissal path. The title and body come from string resources, so
 * their wording lives outside this code.
 */
package teltavan.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import app.icons2.getAllUncategorisedErrorIcon
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import icon.VolvoIcon
import app.icons.ErrorIcons
import resources.R
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import app.theme.emphasized

@Composable
internal fun GeneralErrorView(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
) {
    VolvoScaffold(
        modifier = modifier,
        navigationBar = {
            VolvoNavigationBar(
                actionButtons = listOf(
                    NavigationButton.closeIcon(onBackClick)
                )
            )
        }
    ) {
        // Two weighted spacers split the column's free height, one part above the content and two
        // parts below, so the icon and texts sit about a third of the way down rather than
        // centered.
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Spacer(
                modifier = Modifier.weight(1f)
            )
            VolvoIcon(
                imageVector = ErrorIcons.getAllUncategorisedErrorIcon(),
                contentDescription = "failure_icon",
                tint = VolvoTheme.colors.content.status.negative
            )
            Spacer(
                modifier = Modifier.height(VolvoTheme.spacing.medium)
            )
            // fillMaxWidth lets TextAlign.Center center wrapped title lines across the full row;
            // the body below is only as wide as its text and relies on the column's horizontal
            // centering.
            VolvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.gutter),
                text = stringResource(R.string.teltaVan_error_title),
                textAlign = TextAlign.Center,
                color = VolvoTheme.colors.content.primary,
                style = VolvoTheme.typography.heading.emphasized()
            )
            Spacer(
                modifier = Modifier.height(VolvoTheme.spacing.medium)
            )
            VolvoText(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.gutter),
                text = stringResource(R.string.teltaVan_error_body),
                textAlign = TextAlign.Center,
                style = VolvoTheme.typography.body
            )
            Spacer(
                modifier = Modifier.weight(2f)
            )
            PrimaryButton(
                text = stringResource(R.string.global_backAlert),
                onClick = onBackClick
            )
        }
    }
}
