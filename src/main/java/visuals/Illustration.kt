package visuals

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shows a design-system illustration (a decorative vector, so it has no content description).
 */
@Composable
fun Illustration(
    modifier: Modifier = Modifier,
    illustration: ImageVector,
) {
    Image(
        imageVector = illustration,
        contentDescription = null,
        modifier = modifier,
    )
}
