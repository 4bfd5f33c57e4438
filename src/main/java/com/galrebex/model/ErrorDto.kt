package com.galrebex.model

import androidx.annotation.Keep

@Keep
internal class ErrorDto(
    val detail: List<DetailDto> = listOf(),
    val message: String = "",
    val description: String = ""
)
