/*
 * Builds the landing header from user name and car model; returns an empty string when
 * resourceMapper is null.
 */
package com.galrebex.ordertracking.ui.landing

import com.galrebex.ordertracking.model.OrderCar

internal fun userNameModelName(resourceMapper: LandingStrings?, userName: String, car: OrderCar?): String {
    return resourceMapper?.getLandingHeader(userName, car?.model).orEmpty()
}
