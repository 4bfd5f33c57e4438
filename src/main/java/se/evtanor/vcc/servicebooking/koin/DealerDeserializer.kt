/*
 * Builds a DealerService from a JSON object for Gson. It reads the code, type and price fields and
 * passes price to the context to be parsed as a Price.
 */
package se.evtanor.vcc.servicebooking.koin

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerService
import se.evtanor.vcc.servicebooking.api.models.Price

class DealerDeserializer : JsonDeserializer<DealerService> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DealerService {
        // A null json leaves every field null, which gives an empty code and a null type. A
        // non-object element makes asJsonObject throw.
        val jsonObject = json?.asJsonObject
        val dealerType = jsonObject?.get("type")
        val dealerCode = jsonObject?.get("code")
        val price = jsonObject?.get("price")
        // With a null context, the price stays null.
        val deserializedPrice = context?.deserialize<Price>(price, Price::class.java)
        // A missing code becomes an empty string; a type that is absent or a JsonNull value is passed
        // on as null.
        return DealerService(
            dealerCode?.asString.orEmpty(),
            dealerType
                .takeIf { it != null && it !is JsonNull }
                ?.asString,
            deserializedPrice
        )
    }
}
