/*
 * Serializable navigation destination whose only argument, groupId, is carried in its encoded
 * form.
 */
package com.galrebex.navigation.destinations.educationalcontnet

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
internal data class TopicsListDestination(
    val groupId: String,
) : NavigationDestination
