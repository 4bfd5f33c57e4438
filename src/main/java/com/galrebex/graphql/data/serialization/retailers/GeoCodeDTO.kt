/*
 * Decoded GraphQL coordinate with hand-written value equality: instances with the same typename,
 * latitude and longitude compare equal and hash alike. Typename becomes an empty string when the
 * payload lacks __typename.
 */
package com.galrebex.graphql.data.serialization.retailers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GeoCodeDTO(
    @SerialName("__typename") val typename: String = "",
    val latitude: Double,
    val longitude: Double,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeoCodeDTO) return false

        if (typename != other.typename) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches how
        // Double.hashCode behaves.
        if (latitude.compareTo(other.latitude) != 0) return false
        return longitude.compareTo(other.longitude) == 0
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "GeoCodeDTO(typename=$typename, latitude=$latitude, longitude=$longitude)"
    }
}
