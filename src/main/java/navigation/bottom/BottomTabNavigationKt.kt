package navigation.bottom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.DlsTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * Styled bottom navigation.
 *
 * Adds a divider by default and applies window insets to ensure content is always visible.
 *
 * @param modifier Modifier that allows to change transform layout, apply drawings or add high
 * level interaction like clicks.
 * @param showDivider When set to true the divider will be shown above the navigation.
 * @param content Content of bottom navigation.
 */
@Composable
fun VolvoBottomTabNavigation(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    content: @Composable (RowScope.() -> Unit)
) {
    // The caller's modifier wraps both the divider and the bar, not the BottomNavigation alone.
    Column(modifier = modifier) {
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTagAsResourceId("bottom_navigation_divider"),
                color = DlsTheme.colors.border.divider
            )
        }
        // The background comes before windowInsetsPadding, so the surface colour fills the inset
        // area while the items are padded clear of the system navigation bar.
        BottomNavigation(
            modifier = Modifier
                .background(DlsTheme.colors.surface.navigation)
                .windowInsetsPadding(windowInsets),
            backgroundColor = DlsTheme.colors.surface.navigation,
            elevation = DlsTheme.spacing.navigationElevation,
            content = content
        )
    }
}

private val windowInsets: WindowInsets
    @Composable
    get() = WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
