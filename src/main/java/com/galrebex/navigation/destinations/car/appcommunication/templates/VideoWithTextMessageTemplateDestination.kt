/*
 * Wraps a video-with-text template bundle in a serializable navigation destination.
 */
package com.galrebex.navigation.destinations.car.appcommunication.templates

import Uo.NavigationDestination
import com.galrebex.navigation.destinations.appcommunication.templates.VideoWithTextTemplateBundle
import kotlinx.serialization.Serializable

/**
 * Data-class equality compares templateBundle, so destinations holding equal bundles are equal.
 */
@Serializable
data class VideoWithTextMessageTemplateDestination(
    val templateBundle: VideoWithTextTemplateBundle,
) : NavigationDestination
