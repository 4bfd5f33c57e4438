/*
 * Shows the cabin interior image, using a remote image once the top-view profile has loaded and a
 * bundled drawable otherwise. The view data's StateFlow is collected as Compose state, so each
 * emission recomposes and may switch branches. Both paths end in CarImageView, which fills the
 * space and overlays the airflow animation only while isRunning is true.
 */
package com.galrebex.car.climate.ui.common.carinteriorview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.zalvedor.CarTopViewLoadState
import com.galrebex.car.assets.domain.entity.CarTopViewAssets
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.cartopview.AirflowAnimation

@Composable
internal fun LanmeLioViewComposeView(
    modifier: Modifier = Modifier,
    viewData: LanmeLioViewContract.ViewData
) {
    // Because this is Compose state, the when below runs again on every new load state.
    val profileFlow by viewData.profileFlow.collectAsState()
    when (val state = profileFlow) {
        CarTopViewLoadState.NotLoaded -> FallbackView(
            modifier, viewData.driverSide, viewData.isRunning
        )

        is CarTopViewLoadState.Loaded -> {
            // Without a remote cabin image the bundled one is shown instead.
            val topView = state.carTopView[CarTopViewAssets.CabinInteriorTopView]
                ?: return FallbackView(modifier, viewData.driverSide, viewData.isRunning)
            // The asset value is turned into a string to form the remote source; only the fallback
            // path mirrors for right-hand drive, so remote images are never flipped.
            CarImageView(modifier, Source.Remote(topView.toString()), viewData.isRunning)
        }
    }
}

@Composable
private fun FallbackView(modifier: Modifier = Modifier, driverSide: DriverSide, isRunning: Boolean) {
    CarImageView(
        modifier = modifier.then(
            if (driverSide == DriverSide.RIGHT) {
                // For right-hand drive the bundled image is flipped left to right; scaleX -1
                // mirrors it and scaleY 1 keeps its height.
                Modifier.scale(scaleX = -1.0f, scaleY = 1.0f)
            } else {
                Modifier
            }
        ),
        source = Source.Local(painterResource(DrawableResources.cabin_interior)),
        isRunning = isRunning
    )
}

@Composable
private fun CarImageView(modifier: Modifier = Modifier, source: Source, isRunning: Boolean) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        VolvoImage(
            modifier = Modifier.fillMaxSize(),
            source = source,
            alignment = Alignment.Center,
            contentScale = ContentScale.FillHeight
        )
        // It is drawn after the image inside the Box, so it sits on top of it.
        if (isRunning) {
            AirflowAnimation("climate_animation_ex90_")
        }
    }

}
