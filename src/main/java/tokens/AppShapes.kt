package tokens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import com.galrebex.torravan.theme.VolvoSpacing

/**
 * Shape tokens read by the app's own composables (ExpandableTextField's input border).
 */
object appShapes {
    val inputField: Shape = RoundedCornerShape(VolvoSpacing.cornerRadius)
}
