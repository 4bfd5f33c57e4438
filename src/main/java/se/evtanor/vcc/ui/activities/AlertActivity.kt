/*
 * Reads an AlertType from the launching intent. Only when one is present does it set a toolbar
 * layout and put the alert-view fragment into its content frame. FragmentFactory builds that
 * fragment, with the type passed in again through a ComponentCustomDataHolder.
 */
package se.evtanor.vcc.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.AlertType
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.FragmentFactory

class AlertActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast gives null when the extra is missing or holds another type, and then no
        // content view is set at all.
        val alertType = intent.getSerializableExtra(ComponentCustomDataKey.AlertType.toString()) as? AlertType

        if(alertType != null) {
            setContentView(R.layout.activity_for_fragment_with_toolbar)

            val args = ComponentCustomDataHolder()
            args.putCustomData(
                ComponentCustomDataKey.AlertType,
                alertType)

            val alertViewFragment = FragmentFactory.createFragment(ViewURI.ALERT_VIEW, args)

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, alertViewFragment)
                .commit()
        }
    }
}
