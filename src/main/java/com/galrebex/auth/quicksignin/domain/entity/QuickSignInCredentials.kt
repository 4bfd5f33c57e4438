package com.galrebex.auth.quicksignin.domain.entity

import androidx.annotation.Keep
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.network.region.domain.Region
import kotlinx.serialization.Serializable

/**
 * Class containing pre-signed in credentials for the login sdk
 */
@Serializable
@Keep
data class QuickSignInCredentials(
    val username: String,
    val password: String,
    val region: Region,
    val environment: Environment,
)
