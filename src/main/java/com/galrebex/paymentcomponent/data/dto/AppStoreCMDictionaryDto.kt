/*
 * Carries a string-to-string map of error messages as a plain data holder.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class AppStoreCMDictionaryDto(val errorMessages: Map<String, String>)
