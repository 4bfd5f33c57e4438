/*
 * Wraps the offer list so it parses from an offers key.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
class OffersDto(val offers: List<OfferDto>)
