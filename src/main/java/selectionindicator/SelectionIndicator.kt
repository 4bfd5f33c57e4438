/*
 * Compose indicator that draws a themed filled circle with a checkmark icon centred on top, both
 * coloured from DlsTheme. The outer Box stacks its children in declaration order, so the circle
 * sits beneath the icon. The size parameter sets only the icon's size, because the circle always
 * uses the fixed indicatorBackgroundSize.
 */
package selectionindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.ui.icon.icon
import iconset.IconSet
import app.icons.CheckmarkCircledFilled24
import app.theme.DlsTheme
import com.galrebex.torravan.inputs.selectionindicator.SelectionIndicatorSize
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun SelectionIndicator(
    modifier: Modifier = Modifier,
    size: SelectionIndicatorSize = SelectionIndicatorSize.Medium,
) {
    val backgroundShape = CircleShape
    val background = DlsTheme.colors.backgroundColors.indicatorBackground

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .background(background, backgroundShape)
                .size(DlsTheme.spacing.indicatorBackgroundSize),
        )

        // The painter is remembered across recompositions, so the vector painter is not rebuilt on
        // every pass.
        val data = IconData(rememberVectorPainter(IconSet.CheckmarkCircledFilled24Icon))
        val iconColor = DlsTheme.colors.iconColors.indicatorIcon
        // This local value shadows the size parameter: Small maps to smallIconSize and Medium maps
        // to mediumIconSize.
        val size = when (size) {
            SelectionIndicatorSize.Small -> DlsTheme.spacing.smallIconSize
            SelectionIndicatorSize.Medium -> DlsTheme.spacing.mediumIconSize
        }
        icon(
            modifier = Modifier
                .size(size)
                .withTestTagAsResourceId("SelectionIndicatorTag"),
            data = data,
            tint = iconColor,
        )
    }
}
