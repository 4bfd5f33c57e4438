/*
 * Holds an icon, condition text, icon colour and optional unit text for showing a tyre.
 */
package tyres

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.galrebex.torravan.utils.TextData
import theme.AppTheme

data class TyreData(
    val icon: ImageVector,
    val tyreCondition: TextData,
    val iconColor: @Composable () -> Color = { AppTheme.colors.ucWarning },
    val pelsaVoUnit: TextData? = null
)
