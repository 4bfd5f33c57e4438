/*
 * Closed set of actions a maintenance banner can trigger when tapped.
 */
package com.galrebex.car.maintenance.ui.banner

sealed class BannerAction {
    object NoAction : BannerAction()
    object BookNowAction : BannerAction()
}
