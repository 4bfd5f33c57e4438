/*
 * Holds the text, image URL, group title and loading flag that one banner card renders.
 */
package com.galrebex.velraria.entrypoint

data class BannerData(
    val messageId: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val groupTitle: String,
    val isLoading: Boolean,
)
