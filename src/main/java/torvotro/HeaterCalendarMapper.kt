/*
 * Mapper contract from a nullable Heater DTO to a Calendar; its companion hosts the create
 * factory.
 */
package torvotro

import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.car.cloud.classic.api.dto.Heater
import com.galrebex.vocmosdk.common.Mapper as Mapper2

internal interface HeaterCalendarMapper : Mapper2<Heater?, Calendar> {
    companion object
}
