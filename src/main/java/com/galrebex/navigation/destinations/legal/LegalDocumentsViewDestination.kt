package com.galrebex.navigation.destinations.legal

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Legal Documents
 * 
 * @param hideBottomSheet whether the bottom sheet should be hidden
 */
@Serializable
data class LegalDocumentsViewDestination(
    val hideBottomSheet: Boolean = false,
): NavigationDestination
