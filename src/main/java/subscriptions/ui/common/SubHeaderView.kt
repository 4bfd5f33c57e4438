/*
 * Renders a full-width section header showing the title, with medium horizontal padding.
 */
package subscriptions.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.navigation.headers.VolvoSectionHeader as SectionHeader
import theme.AppTheme

@Composable
fun SubHeaderView(
    title: String,
    modifier: Modifier = Modifier,
) {
    SectionHeader(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.spacing.medium,
            )
            .then(modifier),
        text = title,
    )
}
