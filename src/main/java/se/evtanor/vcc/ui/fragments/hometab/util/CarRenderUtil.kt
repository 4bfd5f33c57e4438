package se.evtanor.vcc.ui.fragments.hometab.util

import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Draws the layered car-top picture of a [CarState] into a container. The alternative renderer
 * uses the bundled drawables; the other one the car's downloaded (CAS) images for the vin.
 */
interface CarRenderUtil {
    fun renderCarTop(
        vin: String,
        carState: CarState,
        container: FrameLayout,
        width: Int,
        showCarDoor: Boolean
    ): ImageView?

    fun renderAlternativeCarTop(
        vin: String,
        carState: CarState,
        container: FrameLayout,
        width: Int,
        showCarDoor: Boolean
    ): ImageView?

    fun animateCarTop(
        vin: String,
        view: ImageView?,
        fromCarState: CarState,
        toCarState: CarState,
        showCarDoor: Boolean,
        canvasPercentage: Float
    )

    fun animateAlternativeCarTop(
        vin: String,
        view: ImageView?,
        fromCarState: CarState,
        toCarState: CarState,
        showCarDoor: Boolean,
        canvasPercentage: Float
    )
}
