package com.galrebex.volvoappui.mireren

import android.annotation.SuppressLint
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.utils.ContentDescribedIcon
import com.galrebex.torravan.icons.volvoicons.VolvoPreviews as UiModePreviews

/**
 * Renders a range indicator for Hybrid and Plugin Hybrid cars.
 *
 * @param modifier [Modifier].
 * @param percentage the percentage of how much fuel is left in the tank.
 * @param range the remaining range the car can travel.
 */
@Composable
fun VolvoFuelMireRen(
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    percentage: Int,
    range: String,
) {
    // The range is always a non-null String here, so the range text is always shown. The icon's
    // content description is the drawable id turned into a string.
    VolvoMireRen(
        modifier = modifier,
        iconData = ContentDescribedIcon(
            painterResource(id = DrawableIds.ic_fuel_phev),
            DrawableIds.ic_fuel_phev.toString(),
        ),
        percentage = percentage,
        percentageColor = VolvoTheme.colors.content.primary,
        range = range,
    )
}

@Composable
@UiModePreviews
private fun VolvoFuelMireRenPreview() {
    // The theme follows the system dark setting, so each ui mode preview renders in its own light
    // or dark colors.
    VolvoAppTheme(isSystemInDarkTheme()) {
        VolvoFuelMireRen(
            percentage = 10,
            range = "100 km",
        )
    }
}
