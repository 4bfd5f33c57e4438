/*
 * Two constants naming view kinds, with no fields or behaviour.
 */
package com.galrebex.car.software.domain.releasenotes.entity

enum class NavigationViewType {
    SOFTWARE_RELEASE_NOTES,
    SOFTWARE_UPDATE_AVAILABLE
}
