/*
 * Holds an integer version and four strings.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.model

import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.serialization.Serializable as KotlinSerializable

/**
 * The alias avoids a name clash with java.io.Serializable, which this class also implements.
 */
@KotlinSerializable
@Keep
data class PrivacyVersion(
    val version: Int,
    val privacy: String,
    val service: String,
    val thirdParty: String,
    val personalInfo: String
) : Serializable
