/*
 * Holds one car's descriptive details and image references; every field defaults to an empty
 * string, null or an empty list, so partial data still constructs.
 */
package app.content.model

data class Car(
    val name: String = "",
    val model: String = "",
    val modelYear: String = "",
    val market: String? = null,
    val trim: String? = null,
    val interior: String? = null,
    val color: String? = null,
    val engine: String? = null,
    val mainImage: String = "",
    val images: List<String> = emptyList(),
)
