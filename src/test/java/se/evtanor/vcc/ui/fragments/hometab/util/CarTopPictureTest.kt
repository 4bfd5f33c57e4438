/*
 * Checks how CarPartUtilImpl picks drawable layers from a CarState and how UtilityProviderImpl
 * stacks them into one image inside a FrameLayout. The CasFileHelper fake resolves and stores no
 * file and never reports a full set, so renderAlternativeCarTop draws bundled drawables and
 * renderCarTop returns null. Both tests use the Robolectric application for resources and views.
 */
package se.evtanor.vcc.ui.fragments.hometab.util

import android.graphics.drawable.LayerDrawable
import android.widget.FrameLayout
import java.io.File
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.evtanor.vcc.R
import se.evtanor.vcc.managers.vehicle.cas.CasFileHelper
import se.evtanor.vcc.vehicle.datastorage.DoorState
import se.evtanor.vcc.vehicle.datastorage.LockState
import se.evtanor.vcc.vehicle.datastorage.WindowState

/**
 * Legacy home tab car picture: the car's state picks the layers (open doors, windows by door,
 * mirrors by lock, alarm indicator) and the renderer stacks them into one image in the screen's
 * car container. No CAS images are stored, so the bundled drawables are drawn.
 */
@RunWith(RobolectricTestRunner::class)
class CarTopPictureTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Resolves no file, reports no complete set and stores nothing.
     */
    private val noCasImages = object : CasFileHelper {
        override fun resolveFile(vin: String, fileName: String): File? = null
        override fun hasAllFiles(vin: String): Boolean = false
        override fun storeFile(vin: String, fileName: String, inputStream: InputStream): File? = null
    }

    /**
     * Shared by both tests; built over the fake, so layers come from bundled resources.
     */
    private val carPartUtil = CarPartUtilImpl(context, noCasImages)

    @Test
    fun openDoorAndWindowAndLockPickTheLayersAndTheRendererStacksThem() {
        // Only the left front door and window are open; every other field keeps its default.
        val state = CarState(
            isLeftFrontDoorOpen = DoorState.OPEN,
            isLeftFrontWindowOpen = WindowState.OPEN,
            lockState = LockState.LOCKED,
            alarmEnabled = true,
        )

        // Layer membership is checked below, not order.
        val layers = carPartUtil.getCarLayerResIds(state, supportsChargeStatus = true)
        assertTrue(R.drawable.example_lfdo in layers)
        assertTrue(R.drawable.example_rfdc in layers)
        assertTrue(R.drawable.example_windowlfdo in layers)
        assertTrue(R.drawable.example_lmcdo in layers)
        // Locked with the alarm enabled gives exactly one indicator drawable.
        assertEquals(listOf(R.drawable.tab_home_alarm_xxxxdp), carPartUtil.getLockedIndicatorResIds(state))

        val container = FrameLayout(context)
        val renderer = UtilityProviderImpl(context, carPartUtil, ResourceProvider(context))
        // This state is drawn by the alternative renderer, the one called next.
        assertTrue(state.usesAlternativeRender())
        // The !! fails the test if the renderer returns no image.
        val image = renderer.renderAlternativeCarTop("VIN1", state, container, 200, true)!!

        // The image is added to the container as its first child.
        assertSame(image, container.getChildAt(0))
        // The stacked drawable has one more layer than getCarLayerResIds returned, so n picked
        // layers draw as n + 1.
        assertEquals(layers.size + 1, (image.drawable as LayerDrawable).numberOfLayers)
    }

    @Test
    fun unlockedCarShowsNoAlarmAndARenderReplacesThePreviousPicture() {
        val unlocked = CarState(lockState = LockState.UNLOCKED, alarmEnabled = true)
        // Unlocked, the enabled alarm shows no indicator.
        assertEquals(emptyList<Int>(), carPartUtil.getLockedIndicatorResIds(unlocked))
        assertTrue(R.drawable.example_lmodc in carPartUtil.getCarLayerResIds(unlocked, true))

        val container = FrameLayout(context)
        val renderer = UtilityProviderImpl(context, carPartUtil, ResourceProvider(context))
        // A default state is drawn first, then the unlocked one into the same container.
        renderer.renderAlternativeCarTop("VIN1", CarState(), container, 200, false)
        renderer.renderAlternativeCarTop("VIN1", unlocked, container, 200, false)
        // The second render replaces the first picture instead of adding another child.
        assertEquals(1, container.childCount)
        // Without stored CAS images the downloaded-image renderer has nothing to draw.
        assertNull(renderer.renderCarTop("VIN1", unlocked, container, 200, false))
    }
}
