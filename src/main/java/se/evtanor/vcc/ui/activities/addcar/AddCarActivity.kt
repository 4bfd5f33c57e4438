/*
 * Starts the add-car flow. onCreate sets up a toolbar with no background, then reads from the
 * intent which screen to show and asks the scoped ConfigureUserMarketUseCase to show it, along
 * with the VIN and presentation style also taken from the intent. Back presses, from the system or
 * the toolbar home button, go first to the fragment in content_frame.
 */
package se.evtanor.vcc.ui.activities.addcar

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.galrebex.koin.KoinActivity
import utils.conversion.noOpAction as noOp
import com.galrebex.presentation.BackPressHandler
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.PresentationStyle

class AddCarActivity : KoinActivity() {

    companion object {
        enum class Fragments {
            ADD_CAR
        }

        fun getVinNumber(activity: Activity): String? = activity.intent.getStringExtra("vin_number")
        /**
         * The non-null cast throws if the "presentation_style" extra is missing or holds another
         * type.
         */
        fun getPresentationStyle(activity: Activity): PresentationStyle = activity.intent.getSerializableExtra("presentation_style") as PresentationStyle
    }

    private lateinit var toolbar: Toolbar

    /**
     * Resolved lazily from this activity's Koin scope, which addCarActivityModule declares.
     */
    private val presenter: ConfigureUserMarketUseCase by scope.inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_car)
        toolbar = findViewById(R.id.toolbar)
        toolbar.background = null
        setSupportActionBar(toolbar)

        initPresenter()
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        // A BackPressHandler fragment that returns true has used up the press. In every other case
        // the activity's default back handling runs.
        if (currentFragment is BackPressHandler && currentFragment.onBackPressed()) {
            // The fragment has already handled the back press
            noOp()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initPresenter() {
        // A missing extra gives a null fragment type, which falls to the else branch and throws.
        when (getFragmentType()) {
            Fragments.ADD_CAR -> presenter.showAddCar(getVinNumber(this), getPresentationStyle(this))
            else -> throw IllegalArgumentException("AddCarActivity with no selected fragment")
        }
    }

    private fun getFragmentType(): Fragments? {
        return intent.getSerializableExtra("addcar.extras.FRAGMENT") as Fragments?
    }
}
