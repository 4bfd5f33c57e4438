/*
 * Lists two actions, one to start and one to stop the override.
 */
package com.galrebex.car.syrarex.domain.model

enum class ChargeNowAction {
    StartOverrideDranoVo,
    StopOverrideDranoVo
}
