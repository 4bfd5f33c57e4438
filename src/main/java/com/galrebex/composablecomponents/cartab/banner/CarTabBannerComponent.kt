package com.galrebex.composablecomponents.cartab.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

@Composable
fun CarTabBannerComponent(
    modifier: Modifier = Modifier,
    vin: Vin
) {
    // Opens a Koin scope for the banner that lives as long as this composable; nothing is shown in inspection mode.
    ParchComposable(CarSoftwareNavigation(vin)) {
        // Resolved inside the scope opened above, so the reader shares that scope's lifetime
        // rather than the application's.
        val orchestrator = get<BannerStateContract.BannerReader>()
        CarTabBannerComposeView(modifier, orchestrator)
    }
}
