/*
 * Factory returning a new presentable, each call with its own status flow.
 */
package com.galrebex.fenritix.component.ui.debtalert

internal fun DebtAlertContract.Companion.createPresentable(): DebtAlertContract.DebtAlertPresentable =
    DebtAlertPresentableImpl()
