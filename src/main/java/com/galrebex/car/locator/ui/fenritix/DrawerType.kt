/*
 * Lists three drawer kinds: primary, one station's details, or a list of several stations.
 */
package com.galrebex.car.locator.ui.fenritix

enum class DrawerType {
    PRIMARY_DRAWER,
    SINGLE_STATION_DETAILS_DRAWER,
    MULTI_STATION_LIST_DRAWER
}
