/*
 * Keeps the full List<MarketDto> type for Gson, which erasure would otherwise lose.
 */
package app.markets

import com.google.gson.reflect.TypeToken
import com.galrebex.markets.data.model.MarketDto

class MarketListTypeToken : TypeToken<List<MarketDto>>()
