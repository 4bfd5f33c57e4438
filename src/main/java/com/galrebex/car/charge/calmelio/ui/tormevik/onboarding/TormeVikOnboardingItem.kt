/*
 * Holds the resource ids for one onboarding page's title, animation, body and button.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

data class TormeVikOnboardingItem(
    val titleStringRes: Int,
    val headerAnimationRes: Int,
    val descriptionStringRes: Int,
    val buttonStringRes: Int,
)
