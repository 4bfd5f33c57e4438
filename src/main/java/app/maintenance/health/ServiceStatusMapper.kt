package app.maintenance.health

import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import mapping.Mapper2

/**
 * The named companion lets factory extensions be called on the interface name itself.
 */
interface ServiceStatusMapper : Mapper2<ServiceAndWarningsData, ServiceAndWarningsStatus> {
   companion object Holder
}
