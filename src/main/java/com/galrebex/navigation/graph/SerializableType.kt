package com.galrebex.navigation.graph

import android.os.Bundle
import androidx.navigation.NavType
import java.util.Base64
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The navigation type of a serializable route argument of type [T]. Like the app's other
 * serializable arguments, the value travels as URL-safe Base64 of its JSON form.
 */
inline fun <reified T : Any> serializableType(isNullableAllowed: Boolean = false): NavType<T> =
    object : NavType<T>(isNullableAllowed) {
        private fun encode(input: String): String = Base64.getUrlEncoder().encodeToString(input.toByteArray())

        private fun decode(input: String): String = String(Base64.getUrlDecoder().decode(input))

        override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let { parseValue(it) }

        override fun parseValue(value: String): T = Json.decodeFromString<T>(decode(value))

        override fun put(bundle: Bundle, key: String, value: T) = bundle.putString(key, serializeAsValue(value))

        override fun serializeAsValue(value: T): String = encode(Json.encodeToString(value))
    }
