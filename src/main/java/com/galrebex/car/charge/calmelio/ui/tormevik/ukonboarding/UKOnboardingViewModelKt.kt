/*
 * Called as UKOnboardingContract.createViewModel(), this returns a new UKOnboardingViewModelImpl
 * on each call.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding.UKOnboardingContract.UKOnboardingViewModel

fun UKOnboardingContract.Companion.createViewModel(): UKOnboardingViewModel = UKOnboardingViewModelImpl()
