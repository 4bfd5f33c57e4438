/*
 * Hosts the feedback fragment from FragmentFactory in the shared container, passes activity
 * results on to it, and closes on back.
 */
package se.evtanor.vcc.ui.activities

import se.evtanor.vcc.R

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galrebex.koin.KoinActivity
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.FragmentFactory

class FeedbackActivity : KoinActivity() {

    private lateinit var fragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_shared)
        fragment = FragmentFactory.create(ViewURI.FRAGMENT_FEEDBACK)
        supportFragmentManager.beginTransaction()
            .apply {
                replace(R.id.fragment_container, fragment)
                // Back never pops this entry, because onBackPressed finishes the activity
                // directly.
                addToBackStack(null)
                commit()
            }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The stored fragment gets every result this activity receives; it is assigned in
        // onCreate, before any result can be delivered.
        fragment.onActivityResult(requestCode, resultCode, data)
    }

}
