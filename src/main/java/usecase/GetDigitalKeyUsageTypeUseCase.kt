package usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.digitalkey.domain.model.DigitalKeyUsageType

/**
 * Which digital key guide fits the car and this phone (UWB or NFC, the car's NFC reader place).
 */
interface GetDigitalKeyUsageTypeUseCase {
    suspend operator fun invoke(vin: Vin): DigitalKeyUsageType
}
