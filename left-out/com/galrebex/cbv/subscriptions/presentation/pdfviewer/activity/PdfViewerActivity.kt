/*
 * Shows a PDF viewer fragment inside a toolbar layout, handing it a DownloadDescriptor that
 * createIntent packs into a nested bundle on the launching intent. Back presses and the toolbar
 * home button go first to the content fragment if it is a BackPressHandler, otherwise to default
 * activity handling, while navigateBack always uses the default. Permission requests store a
 * callback per request code, which runs when the system delivers the results.
 */
package com.galrebex.cbv.subscriptions.presentation.pdfviewer.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.galrebex.cbv.subscriptions.presentation.pdfviewer.PdfViewerView
import com.galrebex.cbv.subscriptions.presentation.pdfviewer.download.DownloadDescriptor
import com.galrebex.koin.KoinActivity
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.Navigator
import pn.R

class PdfViewerActivity : KoinActivity(), Navigator {

    /**
     * One callback per request code: a new request with a code already in use replaces the earlier
     * callback.
     */
    private val permissionCallbacks = mutableMapOf<Int, (IntArray) -> Unit>()

    fun requestPermissionsWithCallback(
        requestCode: Int,
        permissions: Array<out String>,
        callback: (IntArray) -> Unit
    ) {
        // The callback is stored before the request is sent, so it is already there when
        // onRequestPermissionsResult arrives.
        permissionCallbacks += requestCode to callback
        requestPermissions(permissions, requestCode)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        if (fragment is BackPressHandler) {
            fragment.onBackPressed()
        } else {
            handleBackPressedDefault()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_toolbar)
        setSupportActionBar(findViewById(R.id.toolbar))

        supportFragmentManager.beginTransaction().apply {
            // If the intent has no bundle or descriptor, the fragment gets a DownloadDescriptor
            // built from two empty strings and two zeros.
            replace(R.id.content, PdfViewerView.newInstance(intent.getBundleExtra(ARGUMENTS_BUNDLE_KEY)?.getParcelable(DESCRIPTOR_KEY) ?: DownloadDescriptor("", "", 0, 0)))
            commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through onBackPressed, so a BackPressHandler fragment also
        // gets to handle it.
        return if (item.itemId == android.R.id.home.toInt()) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for request codes with no stored callback are ignored.
        permissionCallbacks[requestCode]?.invoke(grantResults)
    }

    override fun navigateBack() {
        handleBackPressedDefault()
    }

    // Falls back to the default activity back handling
    fun handleBackPressedDefault() {
        // Calls the superclass directly, which skips the fragment check in this class's
        // onBackPressed override.
        super.onBackPressed()
    }


    companion object {
        private const val ARGUMENTS_BUNDLE_KEY = "bundle"
        private const val DESCRIPTOR_KEY = "descriptor"

        /**
         * Puts the descriptor in a nested bundle under the same two keys that onCreate reads.
         */
        fun createIntent(caller: AppCompatActivity, pdfDescriptor: DownloadDescriptor): Intent {
            return Intent(caller, PdfViewerActivity::class.java).apply {
                val data = Bundle().apply {
                    putParcelable(DESCRIPTOR_KEY, pdfDescriptor)
                }
                putExtra(ARGUMENTS_BUNDLE_KEY, data)
            }
        }

    }
}
