package com.galrebex.payment.data.api

import com.google.gson.reflect.TypeToken
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.galrebex.payment.data.model.response.CardPaymentMethodDto
import com.galrebex.payment.data.model.response.PaymentMethodDto
import com.galrebex.payment.data.model.response.UnknownPaymentMethodDto
import java.lang.reflect.Type

/**
 * Deserializer for [PaymentMethodDto].
 * Based on the 'type' field, the deserializer will deserialize to the correct type.
 * If the type is unknown, [UnknownPaymentMethodDto] will be returned.
 */
internal class PaymentMethodDtoDeserializer : JsonDeserializer<PaymentMethodDto> {
    /**
     * Gson may pass nulls through this Java signature; both a null element and a null context are
     * rejected with JsonParseException.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PaymentMethodDto {
        if (json == null) {
            throw JsonParseException("PaymentMethodDtoDeserializer: json is null")
        }
        if (context == null) {
            throw JsonParseException("PaymentMethodDtoDeserializer: context is null")
        }

        // A JSON array or primitive throws here, since only an object can carry the "type" field.
        val jsonObj = json.asJsonObject
        return deserializeDto(context, jsonObj)
    }

    /**
     * Any "type" other than "card" yields UnknownPaymentMethodDto, so new server types still
     * parse. A missing or null "type" field throws in getTypeValue instead.
     */
    fun deserializeDto(
        context: JsonDeserializationContext,
        jsonObject: JsonObject
    ): PaymentMethodDto = when (PaymentMethodDtoType.fromType(jsonObject.getTypeValue())) {
        PaymentMethodDtoType.CARD -> {
            context.deserialize(jsonObject, cardType)
        }

        else -> {
            context.deserialize(jsonObject, unknownType)
        }
    }

    /**
     * Create the type for [CardPaymentMethodDto].
     */
    val cardType: Type get() = object : TypeToken<CardPaymentMethodDto>() {}.type

    companion object
}

/**
 * Retrieve the value of the "type" field in the json object.
 */
private fun JsonObject.getTypeValue() = this["type"].asString

/**
 * Create the type for [UnknownPaymentMethodDto].
 */
private val unknownType: Type get() = object : TypeToken<UnknownPaymentMethodDto>() {}.type
