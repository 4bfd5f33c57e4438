/*
 * Serializable display data for a hero media item, so it can travel in Intents or Bundles.
 */
package se.evtanor.vcc.plugins.inappengagement.core.heromedia

import java.io.Serializable

/**
 * Text fields may be null, buttonText is required, and both flags default to false.
 */
data class HeroMedia(
    val title: String?,
    val body: String?,
    val media: String?,
    val hasCloseButton: Boolean = false,
    val preferFullScreen: Boolean = false,
    val buttonText: String
) : Serializable
