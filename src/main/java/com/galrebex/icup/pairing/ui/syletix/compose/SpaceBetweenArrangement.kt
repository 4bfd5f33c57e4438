package com.galrebex.icup.pairing.ui.syletix.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

/**
 * Places the items of a vertical container one after another from the top and,
 * when space remains, moves the last item towards the end of the container.
 */
public object SpaceBetweenArrangement : Arrangement.Vertical {
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        var currentPosition = 0
        sizes.forEachIndexed { index, size ->
            outPositions[index] = currentPosition
            currentPosition += size
        }
        // When the items fill or overflow the container, positions stay packed from the top.
        if (currentPosition < totalSize) {
            // For sizes 10, 20 and 30 in a height of 100, the last item moves from 30 to 70.
            outPositions[outPositions.lastIndex] = totalSize - sizes.last()
        }
    }
}
