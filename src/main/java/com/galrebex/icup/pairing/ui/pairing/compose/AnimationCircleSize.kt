/*
 * Enumerates two sizes, SMALL and LARGE, with no extra data.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

enum class AnimationCircleSize {
    SMALL, LARGE
}
