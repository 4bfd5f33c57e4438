/*
 * Immutable record pairing styled primary and secondary texts with a placeId.
 */
package places.model

import android.text.SpannableString

data class AutocompletePrediction(
    val primaryText: SpannableString,
    val secondaryText: SpannableString,
    val placeId: String
)
