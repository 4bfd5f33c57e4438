/*
 * Declares the mapping contract from ServiceAndWarningsData to the domain
 * ServiceAndWarningsStatus.
 */
package app.maintenance.health

import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import mapping.Mapper

interface ServiceStatusMapper : Mapper<ServiceAndWarningsData, ServiceAndWarningsStatus> {
   companion object Holder
}
