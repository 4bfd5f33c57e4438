/*
 * Renders the fuel range gauge on the shared VolvoMireRen layout, with a fixed fuel icon and the
 * primary content colour for the bar.
 */
package app.mireren

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.torravan.utils.rememberIconData
import app.ui.theme.VolvoTheme

@Composable
fun VolvoFuelMireRen(
    modifier: Modifier = Modifier,
    percentage: Int,
    range: String,
) {
    // The test tag is the drawable resource id turned into its numeric string.
    val iconData =
        rememberIconData(
            painter = painterResource(DrawableResources.ic_fuel_phev),

            contentDescriptor = stringResource(id = StringResourceIds.range_card_fuelRange),
            testTag = DrawableResources.ic_fuel_phev.toString(),
        )

    // percentage is passed without clamping, unlike the battery gauge. Because range is non-null
    // here, the text line is always shown.
    VolvoMireRen(
        modifier = modifier,
        iconData = iconData,
        percentage = percentage,
        color = VolvoTheme.colors.content.primary,
        range = range,
    )
}
