package com.galrebex.model

import androidx.annotation.Keep

@Keep
internal class DetailDto(
    val message: String = "",
    val errors: List<ErrorFieldDto> = listOf()
)
