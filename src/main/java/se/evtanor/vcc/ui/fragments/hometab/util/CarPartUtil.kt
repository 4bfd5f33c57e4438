package se.evtanor.vcc.ui.fragments.hometab.util

import android.graphics.drawable.Drawable
import java.io.File

/**
 * The layers of the car-top picture for a [CarState]: bundled drawables (the ...ResIds members)
 * or the per-vin CAS files (the create...FileList members).
 */
interface CarPartUtil {
    fun createBaseFileList(vin: String, carState: CarState, supportsChargeStatus: Boolean): List<File>

    fun getCarLayerResIds(carState: CarState, supportsChargeStatus: Boolean): List<Int>

    fun getLockedIndicatorResIds(carState: CarState): List<Int>

    fun getAirCleaningDrawables(): List<Drawable>

    fun getAirFlowDrawables(airFlow: AirFlow): List<Drawable>

    fun createChargingStateFileList(vin: String, carState: CarState): List<File>

    fun createAlarmFileList(vin: String, carState: CarState): List<File>

    fun createChargingPlugFileList(vin: String, carState: CarState): List<File>

    fun getChargingPlugResIds(): List<Int>

    fun getChargingStateResIds(carState: CarState): List<Int>

    fun createAirCleaningFileList(vin: String): List<Drawable>

    fun createClimateFileList(airFlow: AirFlow, vin: String): List<Drawable>
}
