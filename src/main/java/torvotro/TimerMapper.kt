/*
 * Mapper contract between the remote Timer DTO and the data Timer; its companion hosts the create
 * factory.
 */
package torvotro

import com.galrebex.car.climate.data.model.Timer
import com.galrebex.vocmosdk.common.Mapper as Mapper2
import com.galrebex.car.cloud.classic.api.dto.Timer as RemoteTimer

internal interface TimerMapper : Mapper2<RemoteTimer, Timer> {
    companion object
}
