package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
internal data class AppStoreCMDictionaryDto(val errorMessages: Map<String, String>)
