/*
 * Names three kinds of setting: privacy, vehicle location sharing and vehicle data sharing.
 */
package com.galrebex.car.datasharing.domain.entity

enum class SettingType {
    PRIVACY_SETTING,
    VEHICLE_LOCATION_SHARING,
    VEHICLE_DATA_SHARING,
}
