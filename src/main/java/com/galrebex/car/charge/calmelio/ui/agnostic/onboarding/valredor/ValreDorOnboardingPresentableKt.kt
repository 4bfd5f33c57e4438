package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor

/**
 * The companion receiver is not used. Every call returns a fresh presentable.
 */
internal fun ValreDorOnboardingContract.Companion.createPresentable(): ValreDorOnboardingContract.ViewModel =
    ValreDorOnboardingPresentable()
