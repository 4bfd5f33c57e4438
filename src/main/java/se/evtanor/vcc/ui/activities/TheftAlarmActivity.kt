/*
 * Hosts the theft alarm view as a fragment inside a layout with a toolbar. The view is placed in
 * the content frame when the activity is created.
 */
package se.evtanor.vcc.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.createFragment

class TheftAlarmActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_for_fragment_with_toolbar)

        val fragment = createFragment(ViewURI.THEFT_ALARM_VIEW)

        // Runs on every onCreate, including recreation, where replace swaps any restored fragment
        // for the fresh one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment)
            .commit()
    }
}
