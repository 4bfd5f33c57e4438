package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

/**
 * Stacks items from the top; when space is left over, the last item is moved towards the end.
 */
internal object EndRemainderArrangement : Arrangement.Vertical {
    /**
     * With totalSize 100 and sizes [20, 30, 10], items stack at 0 and 20. The leftover space moves
     * the last item to 90, so it ends at 100.
     */
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        var current = 0
        sizes.forEachIndexed { i, size ->
            outPositions[i] = current
            current += size

        }
        // When the items fill or overflow the space, every item keeps its stacked position.
        if (current < totalSize) {
            outPositions[outPositions.lastIndex] = totalSize - sizes.last()
        }
    }
}
