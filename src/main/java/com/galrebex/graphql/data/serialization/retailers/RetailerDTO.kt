/*
 * Decoded GraphQL retailer record with field-by-field equality over all seven properties, kept
 * consistent with hashCode. Decoding requires only id and name; the other fields default to null,
 * and typename defaults to an empty string. The nested geoCode is compared with GeoCodeDTO's own
 * equality, so two retailers can match when their coordinates match.
 */
package com.galrebex.graphql.data.serialization.retailers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RetailerDTO(
    @SerialName("__typename") val typename: String = "",
    val id: String,
    val vccDealerId: String? = null,
    val name: String,
    val addressLines: List<String>? = null,
    val cityName: String? = null,
    val geoCode: GeoCodeDTO? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetailerDTO) return false

        if (typename != other.typename) return false
        if (id != other.id) return false
        if (vccDealerId != other.vccDealerId) return false
        if (name != other.name) return false
        // Lists compare element by element, in order. Two null lists are equal, but a null list
        // and an empty list are not.
        if (addressLines != other.addressLines) return false
        if (cityName != other.cityName) return false
        if (geoCode != other.geoCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        // A null field adds 0, so the hash agrees with equals, where null equals null.
        result = 31 * result + (vccDealerId?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (addressLines?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (geoCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RetailerDTO(typename=$typename, id=$id, vccDealerId=$vccDealerId, name=$name, addressLines=$addressLines, cityName=$cityName, geoCode=$geoCode)"
    }
}
