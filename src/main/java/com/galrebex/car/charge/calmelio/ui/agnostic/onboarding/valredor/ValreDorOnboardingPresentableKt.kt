package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor

/**
 * The Holder receiver is not used. Every call returns a fresh presentable.
 */
internal fun ValreDorOnboardingContract.Holder.createPresentable(): ValreDorOnboardingContract.ViewModel =
    ValreDorOnboardingPresentable()
