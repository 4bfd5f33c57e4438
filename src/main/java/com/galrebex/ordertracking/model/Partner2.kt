/*
 * Merges partner identity from one transfer object with the sales type from another into a single
 * value, built by fromDtos.
 */
package com.galrebex.ordertracking.model

import app.dto.PartnerDTO
import app.dto.SalesModelInfoDTO

data class Partner2(
    val partnerName: String? = null,
    val partnerParmaCode: String? = null,
    val salesType: SalesType? = null
) {
    /**
     * The printed text is labelled Partner rather than Partner2, and lists all three fields.
     */
    override fun toString(): String =
        "Partner(partnerName=$partnerName, partnerParmaCode=$partnerParmaCode, salesType=$salesType)"

    companion object {
        /**
         * Either argument may be null. The fields it would supply then stay null, and the sales
         * type comes from SalesType.fromValue(null).
         */
        fun fromDtos(partnerDTO: PartnerDTO?, salesModelInfoDTO: SalesModelInfoDTO?): Partner2 {
            return Partner2(
                partnerName = partnerDTO?.name,
                partnerParmaCode = partnerDTO?.parmaPartnerCode,
                salesType = SalesType.fromValue(salesModelInfoDTO?.type)
            )
        }
    }
}
