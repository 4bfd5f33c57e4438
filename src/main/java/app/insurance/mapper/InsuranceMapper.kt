/*
 * Builds a domain Insurance from an InsuranceResponseDto, copying insuranceId as id and passing
 * market and status through unchanged.
 */
package app.insurance.mapper

import app.insurance.Insurance
import com.galrebex.insurance.data.model.InsuranceResponseDto

internal class InsuranceMapper {
    fun toInsurance(insuranceResponseDto: InsuranceResponseDto) =
        Insurance(
            id = insuranceResponseDto.insuranceId,
            market = insuranceResponseDto.market,
            status = insuranceResponseDto.status,
        )
}
