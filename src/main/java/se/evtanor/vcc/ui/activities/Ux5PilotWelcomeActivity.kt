/*
 * Shows a WelcomeFragment, created once per activity instance, in the content frame of a layout
 * without a toolbar.
 */
package se.evtanor.vcc.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import se.evtanor.vcc.R
import welcome.WelcomeFragment

class Ux5PilotWelcomeActivity : AppCompatActivity() {

    private val welcomeFragment: WelcomeFragment =
        WelcomeFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_for_fragment_without_toolbar)
        // replace removes any fragment already in content_frame before adding this one.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_frame, welcomeFragment)
            .commit()
    }
}
