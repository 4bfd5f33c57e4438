/*
 * Declares a function type that fetches a vin's service list; lambdas can implement it.
 */
package legal.services

import com.galrebex.settings.legal.domain.services.entity.Service

internal fun interface ServiceListSource {

    suspend operator fun invoke(vin: String): Result<List<Service>>
}
