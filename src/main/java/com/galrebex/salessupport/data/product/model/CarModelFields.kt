/*
 * Holds one car model's fields as kotlinx.serialization decodes them from JSON, with each key
 * bound by @SerialName. Nested values use CarComparisonValue, ConfiguratorLink, Image, Link1 and
 * My23ConfigLink. The keys link1, link2 and link3 all decode into Link1. Prices, model year and
 * filters arrive as strings.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CarModelFields(
    @SerialName("availableOnlineLabel")
    val availableOnlineLabel: String?,
    @SerialName("carComparisonValue")
    val carComparisonValue: List<CarComparisonValue>?,
    @SerialName("comingSoon")
    val comingSoon: Boolean?,
    @SerialName("configuratorExcludeFilters")
    val configuratorExcludeFilters: String?,
    @SerialName("configuratorIncludeFilters")
    val configuratorIncludeFilters: String?,
    @SerialName("configuratorLink")
    val configuratorLink: ConfiguratorLink?,
    @SerialName("configuratorTrimGroupSlug")
    val configuratorTrimGroupSlug: String?,
    @SerialName("description")
    val description: String?,
    @SerialName("driveLine")
    val driveLine: String?,
    @SerialName("images")
    val images: List<Image>?,
    @SerialName("isAvailableOnline")
    val isAvailableOnline: Boolean?,
    @SerialName("isNew")
    val isNew: Boolean?,
    @SerialName("link1")
    val link1: Link1?,
    @SerialName("link2")
    val link2: Link1?,
    @SerialName("link3")
    val link3: Link1?,
    @SerialName("modelSlug")
    val modelSlug: String?,
    @SerialName("modelYear")
    val modelYear: String?,
    @SerialName("my23ConfigLink")
    val my23ConfigLink: My23ConfigLink?,
    @SerialName("name")
    val name: String?,
    @SerialName("namePrefix")
    val namePrefix: String?,
    @SerialName("pno3")
    val pno3: String?,
    @SerialName("pricingSuffix")
    val pricingSuffix: String?,
    @SerialName("pricingText")
    val pricingText: String?,
    @SerialName("rechargeType")
    val rechargeType: String?,
    @SerialName("slug")
    val slug: String?,
    @SerialName("startingPrice")
    val startingPrice: String?,
    @SerialName("startingPriceCash")
    val startingPriceCash: String?,
    @SerialName("startingPriceSubscription")
    val startingPriceSubscription: String?,
    @SerialName("startingPricesCombined")
    val startingPricesCombined: String?,
    @SerialName("trackEventLabel")
    val trackEventLabel: String?,
)
