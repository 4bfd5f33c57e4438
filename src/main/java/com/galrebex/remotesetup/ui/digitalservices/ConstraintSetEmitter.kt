package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Q_2
import kotlinx.coroutines.channels.i_2

/**
 * Stores the first constraints of the scope in [start] and [end]; later ones are sent to [channel].
 */
class ConstraintSetEmitter(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Q_2?>,
    private val end: MutableState<Q_2?>,
    private val channel: i_2,
) : Function0<Unit> {
    override operator fun invoke() {
        val latestConstraints = Q_2(scope.i().clone())
        if (start.value == null || end.value == null) {
            start.value = latestConstraints
            end.value = start.value
        } else {
            channel.r(latestConstraints)
        }
    }
}
