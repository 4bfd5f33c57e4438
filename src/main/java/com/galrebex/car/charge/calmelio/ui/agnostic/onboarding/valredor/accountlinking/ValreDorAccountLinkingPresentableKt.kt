/*
 * Returns a new ValreDorAccountLinkingPresentableImpl on each call, and the companion receiver
 * only gives the function its namespace.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking

fun ValreDorAccountLinkingContract.Companion.createPresentable(): ValreDorAccountLinkingContract.ValreDorAccountLinkingPresentable =
    ValreDorAccountLinkingPresentableImpl()
