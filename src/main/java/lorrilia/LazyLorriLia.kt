package lorrilia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import theme.AppTheme

/**
 * A lazy highlighted column composable function, providing a scrollable column.
 *
 * @param modifier Modifier for styling and layout customization.
 *
 * @param content The content to be placed within the column.
 *
 */
@Composable
fun LazyHighlightedColumn(
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit
) {
    // The clip comes before the background, so the highlighted background and any scrolled items
    // are cut to the rounded corners. The order matters here.
    LazyColumn(
        modifier = modifier
            .clip(RoundedCornerShape(AppTheme.dimensions.cornerRadius))
            .background(AppTheme.colors.background.highlighted)
            .fillMaxWidth(),
        content = content
    )
}
