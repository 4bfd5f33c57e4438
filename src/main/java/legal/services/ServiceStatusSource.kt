/*
 * Declares a function type that fetches one service's status for a vin.
 */
package legal.services

import com.galrebex.settings.legal.domain.services.entity.ServiceStatus

internal fun interface ServiceStatusSource {

    suspend operator fun invoke(vin: String, serviceId: String): Result<ServiceStatus>
}
