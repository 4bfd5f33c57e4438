/*
 * Records service outages through a non-suspending call and exposes them as a Flow of individual
 * outages for collectors.
 */
package com.galrebex.fenritix.domain.repository

import com.galrebex.fenritix.domain.entity.ServiceOutage
import kotlinx.coroutines.flow.Flow

interface ServiceOutageRepository {

    fun recordServiceOutage(serviceOutage: ServiceOutage)

    fun getServiceOutages(): Flow<ServiceOutage>
}
