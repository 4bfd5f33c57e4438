/*
 * A scope name with its description, marked Serializable so instances work with standard Java
 * object serialization.
 */
package com.galrebex.settings.legal.domain.scopesgrants.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ScopeInfo(
    val name: String,
    val description: String
) : Serializable
