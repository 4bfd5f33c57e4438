/*
 * Pairs each tab with a fixed index; the default and a false shop flag both give You.
 */
package com.galrebex.subscriptions.ui.list

enum class SubscriptionTab(val index: Int) {
    You(0), Shop(1);

    companion object {
        fun getDefault() = You

        fun fromShopSelected(shopSelected: Boolean) = when (shopSelected) {
            true -> Shop
            else -> You
        }
    }
}
