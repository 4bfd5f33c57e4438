/*
 * Common supertype that lets each quote-flow component DTO be handled by its id.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep

@Keep
interface ComponentDto {
    val id: String
}
