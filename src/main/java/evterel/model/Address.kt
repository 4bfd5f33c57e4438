/*
 * Holds a street as text data plus one postal-code-and-city string.
 */
package evterel.model

import com.galrebex.torravan.utils.TextData

data class Address(
    val street: TextData,
    val postalCodeAndCity: String,
)
