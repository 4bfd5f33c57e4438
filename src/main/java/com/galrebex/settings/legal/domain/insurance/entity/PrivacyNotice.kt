/*
 * Describes a privacy document by URL, name, type, version, market and language, and is
 * Java-serializable.
 */
package com.galrebex.settings.legal.domain.insurance.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PrivacyNotice(
    val privacyUrl: String,
    val documentName: String,
    val documentType: String,
    val version: String,
    val market: String,
    val language: String,
): Serializable
