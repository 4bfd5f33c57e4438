/*
 * Wraps an image-with-text template bundle in a serializable navigation destination.
 */
package com.galrebex.navigation.destinations.car.appcommunication.templates

import Uo.NavigationDestination
import com.galrebex.navigation.destinations.appcommunication.templates.ImageWithTextTemplateBundle
import kotlinx.serialization.Serializable

/**
 * The generated serializer writes templateBundle as this destination's only state.
 */
@Serializable
data class ImageWithTextMessageTemplateDestination(
    val templateBundle: ImageWithTextTemplateBundle,
) : NavigationDestination
