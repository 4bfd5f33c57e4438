/*
 * Closing is delegated to the given ScreenCloser through Kotlin interface delegation. Opening the
 * images starts another activity from the held activity.
 */
package com.galrebex.presentation.ordertracking.cardetails

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.ordertracking.fullscreencarousel.activity.FullScreenCarouselActivity

/**
 * Opens the car's images full screen; closing goes to backNavigation.
 */
class CarDetailsNavigation(
    private val backNavigation: ScreenCloser,
    private val activity: AppCompatActivity,
) : ScreenCloser by backNavigation {

    /**
     * Each call starts a new FullScreenCarouselActivity, with the image list and start index
     * packed into its intent.
     */
    fun openFullscreen(images: List<String>, index: Int) {
        activity.startActivity(FullScreenCarouselActivity.createIntent(activity, images, index))
    }
}
