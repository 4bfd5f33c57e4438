/*
 * Factory that returns a new DebtBannerPresentableImpl behind the DebtBannerPresentable interface.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.banner

import com.galrebex.fenritix.ui.chargingsessions.debt.banner.DebtBannerContract.DebtBannerPresentable

fun DebtBannerContract.Companion.createDebtBannerPresentable(): DebtBannerPresentable =
    DebtBannerPresentableImpl()
