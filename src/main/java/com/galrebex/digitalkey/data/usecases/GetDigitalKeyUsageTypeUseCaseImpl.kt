/*
 * Picks one of four usage types for a VIN. UWB is chosen only when the phone reports the UWB
 * system feature and the car's key technology is BLUETOOTH_NFC_UWB. The exterior NFC reader
 * location then selects the EX30 or SPA2 family.
 */
package com.galrebex.digitalkey.data.usecases

import android.content.Context
import android.content.pm.PackageManager
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.DigitalKeyTechnology
import com.galrebex.car.information.domain.entity.ExteriorNfcReaderLocation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.digitalkey.domain.model.DigitalKeyUsageType
import kotlinx.coroutines.flow.first
import sm.GetDigitalKeyUsageTypeUseCase

/**
 * GetDigitalKeyUsageTypeUseCase implementation.
 */
class GetDigitalKeyUsageTypeUseCaseImpl(
    private val context: Context,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase
) : GetDigitalKeyUsageTypeUseCase {

    override suspend operator fun invoke(vin: Vin): DigitalKeyUsageType {
        val hasUwbFeature =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_UWB)

        // If this is null, both car-based checks fail, so the result is SPA2_NFC.
        val carInformation = getCarInformationFlowUseCase(vin).first()

        val hasUwbHardware = carInformation?.digitalKeyTechnology == DigitalKeyTechnology.BLUETOOTH_NFC_UWB

        val shouldUseUwb = hasUwbFeature && hasUwbHardware

        // For example, a B-pillar reader, a UWB phone and BLUETOOTH_NFC_UWB give EX30_UWB; any
        // other location, including null, gives a SPA2 type.
        return if (carInformation?.exteriorNfcReaderLocation == ExteriorNfcReaderLocation.B_PILLAR) {
            if (shouldUseUwb) {
                DigitalKeyUsageType.EX30_UWB
            } else {
                DigitalKeyUsageType.EX30_NFC
            }
        } else {
            if (shouldUseUwb) {
                DigitalKeyUsageType.SPA2_UWB
            } else {
                DigitalKeyUsageType.SPA2_NFC
            }
        }
    }
}
