/*
 * Pairs the services a dealer offers with its drop-off options, carried together as one result.
 */
package se.evtanor.vcc.servicebooking.domain

import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel

data class DealerServicesResp(
    val servicesList: List<ServiceModel>,
    val dropOffOptionsList: List<DropOffOptionModel>,
)
