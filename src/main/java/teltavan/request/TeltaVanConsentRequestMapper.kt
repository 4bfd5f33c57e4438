/*
 * Copies the consent id, VIN and answer of a domain consent request one to one into the data-layer
 * DTO, with no checks or changes.
 */
package teltavan.request

import com.galrebex.teltavan.data.model.request.TeltaVanConsentRequestDto
import teltavan.consent.TeltaVanConsentRequest

class TeltaVanConsentRequestMapper {

    fun toConsentRequestDto(request: TeltaVanConsentRequest): TeltaVanConsentRequestDto {
        with(request) {
            return TeltaVanConsentRequestDto(
                consentId = consentId,
                vin = vin,
                answer = answer,
            )
        }
    }
}
