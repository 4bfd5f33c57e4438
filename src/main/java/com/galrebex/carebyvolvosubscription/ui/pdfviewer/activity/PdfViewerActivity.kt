/*
 * Activity that hosts the PDF viewer fragment under a toolbar. It unpacks a DownloadDescriptor
 * from a nested intent bundle that createIntent builds, so both sides must use the same two keys.
 * Back navigation is first offered to the fragment, while close() bypasses that. Permission
 * requests carry per-request-code callbacks that are invoked when results arrive.
 */
package com.galrebex.carebyvolvosubscription.ui.pdfviewer.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import se.evtanor.vcc.R
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.PdfViewerView
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadDescriptor
import com.galrebex.koin.KoinActivity
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.ScreenCloser

class PdfViewerActivity : KoinActivity(), ScreenCloser {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar)
        setSupportActionBar(findViewById(R.id.toolbar))
        // When the extras hold no descriptor, a default one is built, so the fragment is always
        // created.
        supportFragmentManager.beginTransaction().replace(
            R.id.content,
            PdfViewerView.newInstance(intent.getBundleExtra(ARGUMENTS_BUNDLE)?.getParcelable(PDF_BUNDLE_KEY) ?: DownloadDescriptor("", "", 0, 0)),
        ).commit()
    }

    override fun close() {
        navigateBack()
    }

    fun navigateBack() {
        // Calling super directly skips the fragment delegation in the override below. Closing the
        // screen therefore cannot be intercepted by the fragment's BackPressHandler.
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home button goes through the same fragment-first back handling as
                // the system back key.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    @Deprecated("")
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.content) as? BackPressHandler)?.onBackPressed()
            ?: super.onBackPressed()
    }

    /**
     * Entries are never removed. A later request reusing a code replaces the earlier callback, and
     * a stored callback fires again whenever another result arrives for its code.
     */
    private val permissionCallbacks = mutableMapOf<Int, (IntArray) -> Unit>()

    fun requestPermissionsWithCallback(
        requestCode: Int,
        permissions: Array<String>,
        callback: (grantResults: IntArray) -> Unit,
    ) {
        permissionCallbacks[requestCode] = callback
        requestPermissions(permissions, requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for a request code with no registered callback are ignored.
        permissionCallbacks[requestCode]?.invoke(grantResults)
    }

    companion object {
        private const val PDF_BUNDLE_KEY = "descriptor"
        private const val ARGUMENTS_BUNDLE = "bundle"

        fun createIntent(
            caller: AppCompatActivity,
            pdfDescriptor: DownloadDescriptor,
        ): Intent =
            Intent(caller, PdfViewerActivity::class.java).apply {
                putExtra(
                    ARGUMENTS_BUNDLE,
                    Bundle().apply { putParcelable(PDF_BUNDLE_KEY, pdfDescriptor) },
                )
            }
    }
}
