/*
 * Contract for setting a base URL and fetching a ServiceDTO through a ServiceCallback.
 */
package app.tsp.api

import callback.ServiceCallback
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO

interface ServiceDiscoveryApi {

    fun setBaseUrl(url: String)

    fun fetchService(serviceUrl: String,response: ServiceCallback<ServiceDTO>)

}
