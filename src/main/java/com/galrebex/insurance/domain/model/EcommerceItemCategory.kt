/*
 * Three sales categories, each exposing its type string publicly.
 */
package com.galrebex.insurance.domain.model

enum class EcommerceItemCategory(val type: String) {
    NEW_CAR_SALES("new_cars_sales"),
    USED_CAR_SALES("used_cars_sales"),
    OUTBOUND_SALES("outbound_sales"),
}
