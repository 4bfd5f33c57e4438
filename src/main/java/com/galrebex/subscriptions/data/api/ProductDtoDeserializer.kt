/*
 * Chooses the concrete product DTO from the JSON object's version field and hands a nested member
 * to Gson's context for the actual parsing. deserialize checks its inputs, deserializeByVersion
 * maps the version through ProductDtoType, and one of two helpers reads either the offer or the
 * product member with a TypeToken type.
 */
package com.galrebex.subscriptions.data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.galrebex.subscriptions.data.model.ProductDto
import java.lang.reflect.Type

class ProductDtoDeserializer : JsonDeserializer<ProductDto> {
  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ProductDto {
    // asJsonObject throws if the element is an array or primitive rather than an object.
    val jsonElement = json?.asJsonObject ?: throw com.google.gson.JsonParseException("ProductDtoDeserializer: json is null")
    val deserializationContext = context ?: throw JsonParseException("ProductDtoDeserializer: context is null")

    return deserializeByVersion(deserializationContext, jsonElement)
  }

  private fun deserializeByVersion(
    context: JsonDeserializationContext,
    element: JsonObject,
  ): ProductDto {
    // Compared as text, so a numeric 2 also matches because Gson renders it as "2".
    val version = element.getAsJsonPrimitive("version").asString
    // A version such as "3" makes findByType return null and falls to the else branch, which
    // throws.
    return when (ProductDtoType.findByType(version)) {
      // Version "1" reads the offer member as a BestOfferDto; version "2" reads the product member
      // as a ProductV2Dto.
      ProductDtoType.V1 -> parseBestOffer(context, element)
      ProductDtoType.V2 -> parseProductV2(context, element)
      else -> throw IllegalArgumentException("unknown product type")
    }
  }

  private fun parseProductV2(context: JsonDeserializationContext, element: JsonObject): ProductDto =
    context.deserialize(element.get("product"), ProductDtoDeserializerProductV2Token().type)

  private fun parseBestOffer(context: JsonDeserializationContext, element: JsonObject): ProductDto =
    context.deserialize(
      element.get("offer"),
      ProductDtoDeserializerBestOfferToken().type,
    )

  companion object
}
