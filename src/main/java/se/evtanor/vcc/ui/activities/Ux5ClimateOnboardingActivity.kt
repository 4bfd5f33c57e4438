/*
 * Shows the climate onboarding fragment with no toolbar, placing it in the content frame on
 * create.
 */
package se.evtanor.vcc.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import climateonboarding.ClimateOnboardingFragment
import se.evtanor.vcc.R

class Ux5ClimateOnboardingActivity : AppCompatActivity() {
    /**
     * Built once per activity instance. A recreated activity therefore makes a new fragment, which
     * replaces any restored one.
     */
    val fragment = ClimateOnboardingFragment()

    override fun onCreate(savedInstancestate: Bundle?) {
        super.onCreate(savedInstancestate)

        setContentView(R.layout.activity_for_fragment_without_toolbar)
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit()
    }
}
