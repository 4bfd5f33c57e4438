/*
 * Status of a requirement row's trailing icon, mapped from domain statuses.
 */
package com.galrebex.car.software.ui.remoteinstall.installationrequirements

enum class TrailingIconStatus {
    VALID,
    INVALID,
    UNKNOWN
}
