package app.insurance.mapper

import app.insurance.Partner2
import com.galrebex.insurance.data.model.PartnerDto

/**
 * Shared by MarketConfigMapper and PolicyMapper, so both build partners identically.
 */
internal fun PartnerDto.toPartner() = Partner2(name = name, legalName = legalName)
