/*
 * Supplies the ProductV2Dto type to Gson through a TypeToken subclass for version 2 products.
 */
package com.galrebex.subscriptions.data.api

import com.galrebex.subscriptions.data.model.ProductV2Dto
import com.google.gson.reflect.TypeToken

internal class ProductDtoDeserializerProductV2Token : TypeToken<ProductV2Dto>()
