/*
 * Lists payment profile navigation routes; each route string equals its constant's name.
 */
package com.galrebex.payment.ui.navigation

internal enum class PaymentProfileRoute(
    val route: String
) {
    SubscriptionList("SubscriptionList"),
    SubscriptionDetails("SubscriptionDetails"),
    ProfileTab("ProfileTab"),
    Home("Home")
}
