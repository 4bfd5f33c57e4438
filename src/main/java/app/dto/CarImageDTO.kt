/*
 * Groups a car's exterior, exterior banner and interior image URLs.
 */
package app.dto

data class CarImageDTO(
    val exteriorUrls: List<String>? = null,
    val exteriorBannerUrl: String? = null,
    val interiorUrls: List<String>? = null
)
