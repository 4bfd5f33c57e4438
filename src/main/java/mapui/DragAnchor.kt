/*
 * Draws a small rounded bar centred at the top of a full-width container.
 */
package mapui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

@Composable
fun DragAnchor(modifier: Modifier = Modifier) {
    // The outer box fills the width, so TopCenter centres the bar horizontally; caller modifiers
    // apply before fillMaxWidth.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // A 10dp corner radius on a 2dp-high bar fully rounds its ends, giving a 44dp pill.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .background(AppTheme.colors.dragHandle.fill, RoundedCornerShape(10.dp))
                .size(width = 44.dp, height = 2.dp)
        )
    }
}
