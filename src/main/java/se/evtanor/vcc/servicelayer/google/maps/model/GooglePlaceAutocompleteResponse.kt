/*
 * Holds a place autocomplete reply as nested immutable data classes. Each prediction carries its
 * text, ids, match spans as offset/length pairs, a main/secondary text split and its terms. Every
 * class implements java.io.Serializable without a declared serialVersionUID, so changing any field
 * changes the default one and stops older serialized forms from reading back.
 */
package se.evtanor.vcc.servicelayer.google.maps.model

import java.io.Serializable

/**
 * status is kept as a raw String, and nothing here checks it.
 */
data class GooglePlaceAutocompleteResponse(
    val predictions: List<Prediction>,
    val status: String
) : Serializable {
    data class Prediction(
        val description: String,
        val id: String,
        val matched_substrings: List<MatchedSubstring>,
        val place_id: String,
        val reference: String,
        val structured_formatting: StructuredFormatting,
        val terms: List<Term>,
        val types: List<String>
    ) : Serializable {
        data class MatchedSubstring(
            val length: Int,
            val offset: Int
        ) : Serializable

        data class StructuredFormatting(
            val main_text: String,
            val main_text_matched_substrings: List<MainTextMatchedSubstring>,
            val secondary_text: String
        ) : Serializable {
            data class MainTextMatchedSubstring(
                val length: Int,
                val offset: Int
            ) : Serializable
        }

        data class Term(
            val offset: Int,
            val value: String
        ) : Serializable
    }
}
