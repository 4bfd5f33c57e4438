/*
 * Wraps a heating-points control around the car interior view. HeatingPointsComponent receives the
 * point map, driver side and enabled flag and forwards onValueChanged. Its trailing content is
 * LanmeLioViewComponent for the same vin and side. isHighlighted drives that view's isRunning
 * flag.
 */
package app.climate

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import climate.ui.heating.HeatingPointsComponent
import climate.ui.heating.HeatingPointsItem
import com.galrebex.car.climate.ui.common.carinteriorview.LanmeLioViewComponent
import com.galrebex.car.climate.ui.common.heatingpoint.Type
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.car.information.domain.entity.Vin
import theme.AppTheme

@Composable
fun InteriorDesignComponent(
    modifier: Modifier = Modifier,
    driverSide: DriverSide,
    heatingPoints: Map<Type, HeatingPointsItem>,
    isHighlighted: Boolean = false,
    isEnabled: Boolean = true,
    vin: Vin,
    onValueChanged: (Map<Type, HeatingPointsItem>) -> Unit,
) {
    HeatingPointsComponent(
        heatingPoints = heatingPoints,
        onValueChanged = onValueChanged,
        driverSide = driverSide,
        enabled = isEnabled,
        modifier = modifier
    ) {
        LanmeLioViewComponent(
            vin = vin,
            side = driverSide,
            isRunning = isHighlighted,
            modifier = Modifier.padding(horizontal = AppTheme.spacing.horizontalPadding)
        )
    }
}
