/*
 * Turns a TripAddress into display text plus a flag for missing information, checking for unusable
 * coordinates first, then for empty address text, and otherwise showing the address itself.
 */
package app.util3

import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import trip.TripAddress
import trips.model.TripAddressText

internal fun TripAddress.isAddressMissing() = !isLocationMissing() && address.isNullOrEmpty()

/**
 * A coordinate of exactly 0.0 counts as missing, just like null.
 */
internal fun TripAddress.isLocationMissing() =
    latitude == 0.0 || longitude == 0.0 || latitude == null || longitude == null

internal fun TripAddress.toValidationResult(): TripAddressText =
    when {
        // A missing location is reported before a missing address, because isAddressMissing is
        // false whenever the location is missing.
        isLocationMissing() -> TripAddressText(
            addressArea = TextData.resource(
                StringResourceIds.journal_location_missing_message,
            ),
            isInfoMissing = true,
        )

        isAddressMissing() -> TripAddressText(
            addressArea = TextData.resource(
                StringResourceIds.journal_address_missing_message,
            ),
            isInfoMissing = true,
        )

        else -> TripAddressText(
            addressArea = TextData.literal(address.orEmpty()),
            isInfoMissing = false,
        )
    }
