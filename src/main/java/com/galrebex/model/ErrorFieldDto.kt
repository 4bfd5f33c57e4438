package com.galrebex.model

import androidx.annotation.Keep

@Keep
internal class ErrorFieldDto(
    val field: String = "",
    val message: String = ""
)
