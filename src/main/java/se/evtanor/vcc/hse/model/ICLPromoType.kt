/*
 * Maps promotion-type strings to enum constants, both for Gson through the serialized names and by
 * hand through parse, which reads the table filled in init.
 */
package se.evtanor.vcc.hse.model

import com.google.gson.annotations.SerializedName

enum class ICLPromoType(val str: String) {
    @SerializedName("Leanplum")
    LEANPLUM("Leanplum"),
    @SerializedName("Undefined")
    UNDEFINED("Undefined");

    companion object Parser {
        private val map = HashMap<String, ICLPromoType>()

        init {
            for (value in values()) {
                map[value.str] = value
            }
        }

        /**
         * Lookup is exact and case-sensitive on str: "Leanplum" yields LEANPLUM, while "leanplum"
         * or an empty string yields UNDEFINED.
         */
        fun parse(value: String): ICLPromoType {
            return try {
                map[value] ?: UNDEFINED
            } catch (e: Exception) {
                UNDEFINED
            }
        }
    }
}
