/*
 * Holds descriptive car details for an order, with every field optional and defaulting to null or
 * an empty list.
 */
package app.dto

/**
 * Only packages, options and images default to empty lists, yet they can still be set to null
 * explicitly.
 */
data class OrderCarDetailsDTO(
        val displayName: String? = null,
        val color: String? = null,
        val trim: String? = null,
        val model: String? = null,
        val commercialModelYear: String? = null,
        val interior: String? = null,
        val wheels: String? = null,
        val packages: List<String>? = listOf(),
        val options: List<String>? = listOf(),
        val engine: String? = null,
        val images: List<String>? = listOf()
)
