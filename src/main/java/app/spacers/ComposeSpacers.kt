package app.spacers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.utils.IconData
import icon.VolvoIcon

/**
 * Small icon compositions of the trip views.
 */
object ComposeSpacers {
    /**
     * The icon with a small dot of [dotColor] on its top end corner.
     */
    @Composable
    fun IconWithDot(
        iconData: IconData,
        dotColor: Color,
    ) {
        Box {
            VolvoIcon(iconData = iconData)
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 2.dp, y = (-2).dp)
                    .size(8.dp)
                    .background(dotColor, CircleShape),
            )
        }
    }
}
