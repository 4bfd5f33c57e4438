/*
 * Builds the Gson instance that Koin hands out. JSON keys stay identical to the Kotlin field
 * names. Joda DateTime and ByteArray values go through their custom serializer and deserializer
 * pairs in both directions.
 */
package com.galrebex.vocmosdk.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galrebex.vocmosdk.utils.gson.ByteArrayDeserializer
import com.galrebex.vocmosdk.utils.gson.ByteArraySerializer
import com.galrebex.vocmosdk.utils.gson.DateTimeDeserializer
import com.galrebex.vocmosdk.utils.gson.DateTimeSerializer
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.joda.time.DateTime
import org.koin.core.scope.Scope

internal object GsonDefinition : Function2<Scope, ParametersHolder, Gson> {
    /**
     * Each call builds a fresh Gson, so whether one instance is shared depends on how the module
     * registers this definition.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Gson =
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .registerTypeAdapter(DateTime::class.java, DateTimeDeserializer())
            .registerTypeAdapter(DateTime::class.java, DateTimeSerializer())
            .registerTypeAdapter(ByteArray::class.java, ByteArrayDeserializer())
            .registerTypeAdapter(ByteArray::class.java, ByteArraySerializer())
            .create()
}
