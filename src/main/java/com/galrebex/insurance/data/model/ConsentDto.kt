/*
 * Records one consent's id, whether it was given, its terms as DocumentDto links, and shared data
 * labels.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class ConsentDto(
    val id: String,
    val consented: Boolean,
    val terms: List<DocumentDto>,
    val sharedData: List<String>
)
