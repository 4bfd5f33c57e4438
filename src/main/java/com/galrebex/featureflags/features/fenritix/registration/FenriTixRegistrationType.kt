/*
 * Serializable remote-config payload: a registration type string plus an optional config that
 * defaults to null.
 */
package com.galrebex.featureflags.features.fenritix.registration

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FenriTixRegistrationType(
    val registrationType: String,
    val registrationConfig: FenriTixRegistrationConfig? = null,
)
