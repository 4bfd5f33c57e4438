/*
 * Renders and animates the layered car picture in two variants that differ only in where the
 * layers come from. fileLayers decodes image files that carPartUtil lists for the vin, and
 * resourceLayers loads drawable resources through resourceProvider. Rendering goes through
 * showLayers, which swaps a tagged ImageView in the container. Animating goes through crossFade,
 * which changes the drawable of the ImageView passed in.
 */
package se.evtanor.vcc.ui.fragments.hometab.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The car-top renderer: stacks the layers that [carPartUtil] gives for a state into one
 * [LayerDrawable] and shows it in an ImageView on top of the container. An animation cross-fades
 * from the picture of one state to that of the next.
 */
class UtilityProviderImpl(
    private val context: Context,
    private val carPartUtil: CarPartUtil,
    private val resourceProvider: ResourceProvider
) : CarRenderUtil {

    override fun renderCarTop(
        vin: String,
        carState: CarState,
        container: FrameLayout,
        width: Int,
        showCarDoor: Boolean
    ): ImageView? = showLayers(container, width, fileLayers(vin, carState, showCarDoor))

    override fun renderAlternativeCarTop(
        vin: String,
        carState: CarState,
        container: FrameLayout,
        width: Int,
        showCarDoor: Boolean
    ): ImageView? = showLayers(container, width, resourceLayers(carState, showCarDoor))

    override fun animateCarTop(
        vin: String,
        view: ImageView?,
        fromCarState: CarState,
        toCarState: CarState,
        showCarDoor: Boolean,
        canvasPercentage: Float
    ) = crossFade(
        view,
        fileLayers(vin, fromCarState, showCarDoor),
        fileLayers(vin, toCarState, showCarDoor),
        canvasPercentage
    )

    override fun animateAlternativeCarTop(
        vin: String,
        view: ImageView?,
        fromCarState: CarState,
        toCarState: CarState,
        showCarDoor: Boolean,
        canvasPercentage: Float
    ) = crossFade(
        view,
        resourceLayers(fromCarState, showCarDoor),
        resourceLayers(toCarState, showCarDoor),
        canvasPercentage
    )

    /**
     * Base layers come first and alarm layers last, and LayerDrawable draws index 0 at the bottom,
     * so the alarm layers sit on top. A file that Drawable.createFromPath cannot decode gives null
     * and is dropped, so it removes only its own layer. Both callers pass showCarDoor as the third
     * argument.
     */
    private fun fileLayers(vin: String, carState: CarState, supportsChargeStatus: Boolean): List<Drawable> =
        (carPartUtil.createBaseFileList(vin, carState, supportsChargeStatus) +
            carPartUtil.createAlarmFileList(vin, carState))
            .mapNotNull { Drawable.createFromPath(it.absolutePath) }

    /**
     * Stacks layers the same way as fileLayers, using resource ids: the locked-indicator layers go
     * on top, and ids the provider resolves to null are skipped.
     */
    private fun resourceLayers(carState: CarState, supportsChargeStatus: Boolean): List<Drawable> =
        (carPartUtil.getCarLayerResIds(carState, supportsChargeStatus) +
            carPartUtil.getLockedIndicatorResIds(carState))
            .mapNotNull { resourceProvider.getDrawable(it) }

    /** Replaces the car picture this renderer put into the container before, if any. */
    private fun showLayers(container: FrameLayout, width: Int, layers: List<Drawable>): ImageView? {
        // With no layers nothing is removed, so the picture already in the container stays and the
        // caller gets null.
        if (layers.isEmpty()) return null
        // Only the child carrying CAR_TOP_TAG is removed and other children stay. The new view is
        // added after them, so it draws on top.
        container.findViewWithTag<ImageView>(CAR_TOP_TAG)?.let { container.removeView(it) }
        val imageView = ImageView(context).apply {
            tag = CAR_TOP_TAG
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageDrawable(LayerDrawable(layers.toTypedArray()))
        }
        container.addView(
            imageView,
            FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
        return imageView
    }

    /** canvasPercentage is handed on by the callers; no caller of this version sets it, and it is not used. */
    @Suppress("UNUSED_PARAMETER")
    private fun crossFade(view: ImageView?, from: List<Drawable>, to: List<Drawable>, canvasPercentage: Float) {
        // A null view, or a target state with no layers, leaves the current picture unchanged.
        if (view == null || to.isEmpty()) return
        // When the start state gives no layers, the fade starts from the view's current drawable.
        // If that is null too, the end picture is set without animation.
        val start = if (from.isEmpty()) view.drawable else LayerDrawable(from.toTypedArray())
        val end = LayerDrawable(to.toTypedArray())
        if (start == null) {
            view.setImageDrawable(end)
        } else {
            // With cross-fade enabled, the start picture fades out while the end picture fades in.
            val transition = TransitionDrawable(arrayOf(start, end)).apply { isCrossFadeEnabled = true }
            view.setImageDrawable(transition)
            transition.startTransition(FADE_DURATION_MS)
        }
    }

    private companion object {
        const val CAR_TOP_TAG = "car_top_image"
        const val FADE_DURATION_MS = 300
    }
}
