/*
 * Loads markets from the bundled markets.json resource by parsing it with Gson into MarketDto
 * objects, and returns an empty list whenever parsing yields null.
 */
package app.markets

import app.markets3.MarketSource
import com.google.gson.Gson
import com.galrebex.markets.data.model.MarketDto
import kotlin.io.readBytes

internal class LocalMarketRepository(
    private val gson: Gson
) : MarketSource {

    override suspend fun fetchMarkets(): List<MarketDto> = loadMarketsFromJson() ?: emptyList()

    private fun loadMarketsFromJson(): List<MarketDto>? {

        val resourceURL =
            LocalMarketRepository::class.java.classLoader?.getResource("markets.json")

        val jsonString = resourceURL?.readBytes()?.toString(Charsets.UTF_8)

        // A missing resource leaves jsonString null, and Gson returns null for null input, which
        // fetchMarkets then turns into an empty list.
        return gson.fromJson(jsonString, MarketListTypeToken().type)
    }

    companion object
}
