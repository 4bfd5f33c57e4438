/*
 * Converts a service-history DTO into the display entity. It combines program and mileage into one
 * string, turns a missing date into an empty string, and gives an icon only when the dealer is
 * authorized.
 */
package app.servicehistory.mapping

import app.R
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfo
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfoDto

class ServiceInfoMapper {
    fun authorizedDealerIcon(authorizedDealer: Boolean?): Int?{
       return if(authorizedDealer == true) {
           R.drawable.ic_vocaura_information_specialist
        } else null
    }

    fun toServiceInfo(serviceInfoDto: ServiceInfoDto
    ) = ServiceInfo(serviceInfoDto.retailerName,
        formatProgramAndMileage(serviceInfoDto),
        serviceInfoDto.serviceDate?: "",
        authorizedDealerIcon(serviceInfoDto.authorizedDealer))

    /**
     * If either value is null, the template renders it as the word null.
     */
    private fun formatProgramAndMileage(serviceInfoDto: ServiceInfoDto): String {
        return "${serviceInfoDto.serviceProgram} - ${serviceInfoDto.mileage}"
    }
}
