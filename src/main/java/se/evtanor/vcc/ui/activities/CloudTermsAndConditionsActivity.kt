/*
 * Shows the terms for the LegalConsentDocuments passed in the launch intent, choosing the
 * Korea-specific fragment when the injected ShouldShowUpdatedTermsKorea check says so and the
 * general terms view otherwise. Setup runs in a coroutine on the lifecycle scope and places the
 * chosen fragment in the container. The activity closes when the fragment posts a result under the
 * terms request key, on navigate up with RESULT_OK, or after any setup exception, which is logged
 * first. The toolbar home button and back presses both pass through onBackPressed.
 */
package se.evtanor.vcc.ui.activities

import se.evtanor.vcc.R

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.galrebex.koin.KoinActivity
import com.galrebex.presentation.BackPressHandler
import com.galrebex.settings.legal.domain.termsandconditions.ShouldShowUpdatedTermsKorea
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.ui.updatedterms.UpdatedTermsAndConditionsView
import com.galrebex.settings.legal.ui.updatedtermskorea.UpdatedTermsAndConditionsKoreaFragment
import kotlinx.coroutines.launch
import logging4.logException
import org.koin.android.ext.android.inject

class CloudTermsAndConditionsActivity : KoinActivity() {
    private val shouldShowUpdatedTermsKorea: ShouldShowUpdatedTermsKorea by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cloud_terms_and_conditions)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        lifecycleScope.launch {
            try {
                // A missing extras bundle or key makes this a null cast to a non-null type, and a
                // different stored type fails the cast; either one throws, and the catch below
                // logs it and calls finish().
                val legalConsentDocuments = intent.extras
                    ?.getSerializable("EXTRA_LEGAL_CONSENT_DOCUMENTS") as LegalConsentDocuments

                val shouldShowNewViewKorea =
                    shouldShowUpdatedTermsKorea.shouldShowUpdatedTermsKorea(legalConsentDocuments)

                val fragment = if (shouldShowNewViewKorea) {
                    UpdatedTermsAndConditionsKoreaFragment.newInstance(legalConsentDocuments)
                } else {
                    UpdatedTermsAndConditionsView.newInstance(legalConsentDocuments)
                }
                // Using replace rather than add means a recreated activity running onCreate again
                // still ends up with a single terms fragment in the container.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()
                // Finish the activity when the terms fragment is finished.
                fragment.setFragmentResultListener("REQUEST_KEY.TERMS_AND_CONDITIONS") { requestKey, _ ->
                    if (requestKey == "REQUEST_KEY.TERMS_AND_CONDITIONS") {
                        finish()
                    }
                }
            } catch (t: Exception) {
                logException("CloudTermsAndConditionsActivity", t)
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow is routed through onBackPressed, so a BackPressHandler fragment
        // gets the same chance to consume it; returning true marks the item as handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // The terms view closes itself (ScreenCloser: navigate up) once the consent is stored: done, RESULT_OK to the sign-in.
    override fun onNavigateUp(): Boolean { setResult(RESULT_OK); finish(); return true }

    override fun onBackPressed() {
        // Only a BackPressHandler fragment gets a say; returning true means it consumed the event.
        when (val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)) {
            is BackPressHandler -> {
                if (fragment.onBackPressed()) {
                    // the child fragment has consumed the event do nothing
                } else {
                    // the child has not consumed the event proceed with the native backpressed
                    super.onBackPressed()
                }
            }
            else -> super.onBackPressed()
        }
    }

    companion object
}
