/*
 * Extension shared by the market config and policy mappers to build a Partner.
 */
package app.insurance.mapper

import app.insurance.Partner
import com.galrebex.insurance.data.model.PartnerDto

internal fun PartnerDto.toPartner() = Partner(name = name, legalName = legalName)
