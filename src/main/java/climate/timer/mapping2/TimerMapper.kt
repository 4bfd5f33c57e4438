/*
 * Two-way mapper type between data and domain Timer, built on the imported Mapper2 contract; the
 * companion anchors create.
 */
package climate.timer.mapping2

import com.galrebex.car.climate.data.model.Timer as DataTimer
import com.galrebex.car.climate.domain.entity.Timer as DomainTimer
import com.galrebex.vocmosdk.common.Mapper as Mapper2

internal interface TimerMapper : Mapper2<DataTimer, DomainTimer> {
    companion object
}
