/*
 * Groups one required Int title with up to three optional Int texts, which default to null.
 */
package com.galrebex.icup.pairing.ui.composables

data class GuideInstructionData(
    val instructionTitle: Int,
    val instructionText1: Int? = null,
    val instructionText2: Int? = null,
    val instructionText3: Int? = null
)
