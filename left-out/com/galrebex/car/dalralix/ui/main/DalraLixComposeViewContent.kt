/*
 * Builds a preview of DalraLixComposeView. previewContent gives it sample state from
 * PreviewViewData and a navigation object whose callbacks do nothing. surfaceContent then places
 * that inside a Surface coloured with the theme's primary background, and it is the one public
 * entry point.
 */
package com.galrebex.car.dalralix.ui.main

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.domain.entity.Pollen
import com.galrebex.volvoappui.theme.VolvoTheme

object DalraLixComposeViewContent {

    /**
     * Private, so other code reaches it only through surfaceContent.
     */
    private val previewContent =
        @Composable {
            DalraLixComposeView(
                viewData = PreviewViewData(),
                object : AppointmentSummaryNavigation {
                    // Back presses return false and every other callback is empty, so tapping in
                    // the preview changes no state and goes nowhere.
                    override fun onBackPressed() = false
                    override fun onStart() {}
                    override fun onRetry() {}
                    override fun onAirQualityClicked(airQuality: AirQuality) {
                    }

                    override fun onPollenClicked(pollen: Pollen) {
                    }

                    override fun onInfoClicked() {
                    }

                    override fun onPurifierToggled() {
                    }

                    override fun onOutsideAirQualityClicked() {
                    }

                    override fun onResume() {}
                    override fun onPause() {}
                    override fun onStop() {}
                }
            )
        }

    val surfaceContent =
        @Composable {
            Surface(color = VolvoTheme.colors.background.primary) {
                previewContent()
            }
        }
}
