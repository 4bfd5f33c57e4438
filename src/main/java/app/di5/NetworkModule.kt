/*
 * Registers one shared MarketSource in Koin, built with a default Gson instance.
 */
package app.di5

import app.markets.createMarketRepository
import com.google.gson.GsonBuilder
import app.markets3.MarketSource
import org.koin.dsl.module

object NetworkModule {
    val module =
        module {
            // Koin creates this single lazily, once, on first lookup.
            single<MarketSource> {
                MarketSource.createMarketRepository(
                    GsonBuilder().create(),
                )
            }
        }
}
