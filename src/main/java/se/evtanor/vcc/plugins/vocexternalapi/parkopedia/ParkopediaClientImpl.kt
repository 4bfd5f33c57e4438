/*
 * Searches for parking spaces around a coordinate through ParkopediaApi and sends a checksum built
 * from the same parameters as the request. getParkings first has buildSignedQuery rebuild the
 * shared query field, which addParam extends step by step. It then passes that result, together
 * with the plain parameters, to searchParkings. Any exception on that path yields null instead of
 * propagating.
 */
package se.evtanor.vcc.plugins.vocexternalapi.parkopedia

import encoding.QueryEncoder

import se.evtanor.vcc.plugins.vocexternalapi.parkopedia.model.ParkopediaDTO

class ParkopediaClientImpl constructor(private val parkopediaAPI: ParkopediaApi) : ParkopediaClient {

    companion object {
        private const val apiVersion = "14"
        private const val cid = "<client-id>"
        private const val apiKey = "<api-key>"
        private const val searchPath = "/api/search"
        private const val radius = "2500"
        private const val maxResults = "10"
        private const val format = "json"
        private const val sortOrder = "distance"
    }

    override suspend fun getParkings(query: String, latitude: Double, longitude: Double): ParkopediaDTO? {
        return try {
            val signedQuery = buildSignedQuery(latitude, longitude)
            parkopediaAPI.searchParkings(
                apiVersion = apiVersion,
                cid = cid,
                format = format,
                lat = latitude,
                lng = longitude,
                maxResults = maxResults,
                radius = radius,
                sort = sortOrder,
                signedQuery = signedQuery
            )
        } catch (exception: Exception) {
            null
        }
    }

    private fun buildSignedQuery(latitude: Double, longitude: Double): String {
        // Assigning rather than appending clears text left by an earlier call. Parameters then
        // follow in name order with no separators, each name directly followed by its value.
        query = "${apiKey}_path$searchPath"
        addParam("apiver", apiVersion)
        addParam("cid", cid)
        addParam("fmt", format)
        addParam("lat", latitude.toString())
        addParam("lng", longitude.toString())
        addParam("maxr", maxResults)
        addParam("radius", radius)
        addParam("sort", sortOrder)
        // A null digest or a null encoding gives an empty signature rather than an exception.
        val checksum = QueryEncoder.digest(query)
        checksum?.let { return QueryEncoder.encode(it) ?: "" }
        return ""
    }

    private var query: String = ""

    // Encoded values longer than 32 characters are replaced by their digest
    private fun addParam(name: String, value: String?) {
        // A null value adds nothing, not even the name.
        value?.let {
            // The length test uses the encoded value, so a value of exactly 32 encoded characters
            // is appended as is.
            query += name + if ((QueryEncoder.encode(it)?.length ?: 0) > 32) QueryEncoder.encode(it)
                ?.let { encoded -> QueryEncoder.digest(encoded) } else QueryEncoder.encode(it)
        }
    }
}
