/*
 * Carries terms, privacy and partner details, with two key lists that spell out its property
 * names.
 */
package com.galrebex.fenritix.domain.entity

data class MetaData(
    val discountTerms: String?,
    val chargepointPrivacy: String?,
    val chargepointTerms: String?,
    val volvoTerms: String = "",
    val partnerLogo: String = "",
    val partnerContactInfo: PartnerContactInfo = PartnerContactInfo(),
    val partnerTerms: PartnerTerms?
)

/**
 * Each getter returns a new array on every read.
 */
val defaultMetaDataKeys: Array<String>
    get() = arrayOf("volvoTerms", "partnerLogo", "partnerTerms", "partnerContactInfo")
val metaDataKeys: Array<String>
    get() = arrayOf("chargepointTerms", "chargepointPrivacy")
