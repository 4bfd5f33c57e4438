/*
 * Supplies the BestOfferDto type to Gson through a TypeToken subclass for version 1 products.
 */
package com.galrebex.subscriptions.data.api

import com.galrebex.subscriptions.data.model.BestOfferDto
import com.google.gson.reflect.TypeToken

internal class ProductDtoDeserializerBestOfferToken : TypeToken<BestOfferDto>()
