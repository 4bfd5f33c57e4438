/*
 * Hosts one of three standalone screens, chosen by an enum extra in the launching intent. The
 * companion factories build that intent. onCreate themes the toolbar and then asks the scoped
 * StandAloneNavigation to open the matching destination. Back presses go first to the fragment in
 * content_frame if it handles them, and the toolbar home button takes the same back path.
 */
package se.evtanor.vcc.ui.activities.standalone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.resources.ThemeAttrResolver
import backpress.onBackPressConsumed
import com.galrebex.koin.KoinActivity
import com.galrebex.presentation.BackPressHandler

class StandAloneActivity : KoinActivity() {

    /**
     * Resolved lazily from this activity's Koin scope, where StandAloneModule declares it as
     * scoped, so each activity instance gets its own navigator.
     */
    private val navigator: StandAloneNavigation by scope.inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_standalone)

        val toolbar = findViewById<Toolbar>(R.id.standalone_toolbar)
        // The colorPrimary theme attribute is resolved to a resource id and then to a color int,
        // so the toolbar color comes from the current theme, not a fixed resource.
        toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                ThemeAttrResolver.resolveAttributeId(this, R.attr.colorPrimary)
            )
        )
        setSupportActionBar(toolbar)
        // There is no check on savedInstanceState, so after recreation the initial destination is
        // navigated to again.
        showInitialFragment()
    }

    // When pressing the back button we ask the fragment to consume the back button
    // (see BackPressHandler.onBackPressed) and if not consumed we delegate the back press
    // action to the activity.
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        var wasBackConsumed = false

        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        if (fragment is BackPressHandler) {
            wasBackConsumed = fragment.onBackPressed()
        }

        if (wasBackConsumed) {
            onBackPressConsumed()
            return
        } else {
            super.onBackPressed()
        }
    }

    private fun showInitialFragment() {

        // Without the extra, onCreate throws IllegalArgumentException, so intents should be built
        // with the companion factories.
        val fragment = intent.getSerializableExtra(FRAGMENT_EXTRA) as Fragments?
            ?: throw IllegalArgumentException("StandAloneActivity with no selected fragment")
        when (fragment) {
            // Only vehicle selection passes shouldSignOutOnBack as true; switching passes false.
            Fragments.SELECT_VEHICLE -> navigator.openCarSelection(true)
            Fragments.SWITCH_VEHICLE -> navigator.openCarSwitch(false)
            Fragments.SELECT_ROLE -> navigator.openWelcome()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Home goes through onBackPressed, so the current fragment can consume it just as
                // it does the system back button.
                onBackPressed()
                return true
            }

            else                                                      -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * Enum values are Serializable, which lets putExtra store them and getSerializableExtra
         * read them back in showInitialFragment.
         */
        enum class Fragments {
            SELECT_VEHICLE,
            SWITCH_VEHICLE,
            SELECT_ROLE
        }

        private const val FRAGMENT_EXTRA = "fragment"

        fun createIntent(caller: Context, fragment: Fragments): Intent =
            Intent(caller, StandAloneActivity::class.java).apply {
                putExtra(FRAGMENT_EXTRA, fragment)
            }

        fun selectRoleIntent(caller: Context) =
            createIntent(caller, Fragments.SELECT_ROLE).apply {
                // CLEAR_TASK together with NEW_TASK clears the existing task, so this activity
                // becomes its root and back cannot return to the earlier screens.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }

        fun selectVehicleIntent(caller: Context) =
            createIntent(caller, Fragments.SELECT_VEHICLE).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }

        /**
         * No flags are set, so this activity is stacked on the caller and back returns there.
         */
        fun switchVehicleIntent(caller: Context) =
            createIntent(caller, Fragments.SWITCH_VEHICLE)
    }
}
