/*
 * Receives status updates for service calls; destroy tells the listener to stop handling further
 * updates.
 */
package se.evtanor.vcc.common.notification

import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO

interface ServiceCallListener {
    fun onServiceStatus(serviceCall: ServiceCall, status: ServiceDTO)
    fun destroy()
}
