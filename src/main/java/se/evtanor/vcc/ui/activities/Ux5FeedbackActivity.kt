/*
 * Hosts a single FeedbackFragment in a layout without a toolbar and passes every activity result
 * on to that fragment.
 */
package se.evtanor.vcc.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.feedback.FeedbackFragment

class Ux5FeedbackActivity : AppCompatActivity() {

    /**
     * Kept in a field so that onActivityResult reaches the same instance that onCreate attached.
     */
    private val feedbackFragment: FeedbackFragment = FeedbackFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_for_fragment_without_toolbar)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_frame, feedbackFragment)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the default dispatch, so the fragment sees each result this activity
        // receives.
        feedbackFragment.onActivityResult(requestCode, resultCode, data)
    }
}
