/*
 * Declares the contract for turning LegacyCarInformationData into CarInformation2. Its empty
 * companion exists so that createMapper can be called on the interface.
 */
package app.carinfo

import mapping.Mapper
import com.galrebex.car.information.domain.entity.CarInformation2

interface LegacyCarInformationMapper : Mapper<LegacyCarInformationData, CarInformation2> {
    companion object
}
