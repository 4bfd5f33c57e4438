/*
 * Shows a list of images in a full-screen carousel. createIntent puts the image URLs and a start
 * position into the intent extras, and onCreate reads them back to place a FullScreenCarouselView
 * fragment in the content container. A back press, from the hardware key or the toolbar home
 * button, goes first to that fragment if it implements BackPressHandler. Otherwise, and also
 * through navigateBack, dispatchBackPressed runs the activity's default back behaviour.
 */
package com.galrebex.presentation.ordertracking.fullscreencarousel.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.galrebex.koin.KoinActivity
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.Navigator
import se.evtanor.vcc.R
import com.galrebex.presentation.ordertracking.fullscreencarousel.FullScreenCarouselView

public class FullScreenCarouselActivity : KoinActivity(), Navigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportFragmentManager
            .beginTransaction().also {
                // The cast throws if this extra is missing, so the activity must be started with
                // an intent built by createIntent.
                val images = intent.getStringArrayListExtra(KEY_IMAGE_LIST) as ArrayList<String>
                // If no position is given, the carousel starts at index 0, the first image.
                val selectedPosition = intent.getIntExtra(KEY_SELECTED_IMAGE, 0)

                it.replace(
                    R.id.content,
                    FullScreenCarouselView.newInstance(
                        images,
                        selectedPosition
                    )
                )
            }
            .commit()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sends the toolbar up arrow through the same fragment-first back handling as the
                // hardware key.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun dispatchBackPressed() {
        // Calls the superclass directly, which skips the override below, so the call never loops
        // back into the fragment.
        super.onBackPressed()
    }

    override fun navigateBack() {
        dispatchBackPressed()
    }

    override fun onBackPressed() {
        val handler = supportFragmentManager.findFragmentById(R.id.content)
        // The fragment gets the back press only when it implements BackPressHandler; in any other
        // case the default behaviour runs.
        if (handler is BackPressHandler) handler.onBackPressed() else dispatchBackPressed()
    }

    companion object {
        private const val KEY_IMAGE_LIST         = "image_urls"
        private const val KEY_SELECTED_IMAGE     = "selected_image_position"

        fun createIntent(callerActivity: Context, imageUrls: List<String>, selectedImage: Int): Intent {
            return Intent(callerActivity, FullScreenCarouselActivity::class.java).apply {
                // The list is copied into an ArrayList because putStringArrayListExtra accepts
                // only that type.
                putStringArrayListExtra(KEY_IMAGE_LIST, ArrayList(imageUrls))
                putExtra(KEY_SELECTED_IMAGE, selectedImage)
            }
        }
    }
}
