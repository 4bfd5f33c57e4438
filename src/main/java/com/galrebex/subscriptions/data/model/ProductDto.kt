/*
 * Sealed product type; ProductV2Dto implements it and ProductsDto holds a list of it.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
sealed interface ProductDto
