package com.galrebex.legacy.ui.views.voclinearprogressbar

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * The busy animation of [VOCLinearProgressBar]: fills the bar from 0 to its max, over and over,
 * until the bar clears its animation.
 */
internal class ProgressBarAnimation(private val progressBar: ProgressBar) : Animation() {

    init {
        duration = DURATION_MS
        repeatCount = INFINITE
        interpolator = LinearInterpolator()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        progressBar.progress = (progressBar.max * interpolatedTime).toInt()
    }

    private companion object {
        const val DURATION_MS = 1_000L
    }
}
