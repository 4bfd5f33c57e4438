/*
 * Responds to a VIN change by restarting the app at BottomTabsActivity in a new, cleared task,
 * passing the VIN value as an extra.
 */
package app.navigation9

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.vin.listener.VinChangeListener
import com.galrebex.car.information.domain.entity.Vin
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

class TabsNavigator(private val activity: AppCompatActivity) : VinChangeListener {
        override fun onVinChanged(vin: Vin?) {
            if (activity is BottomTabsActivity) {
                activity.finish()
            }
            val intent = Intent(activity, BottomTabsActivity::class.java).apply {
                // CLEAR_TASK only takes effect together with NEW_TASK; together they clear the
                // activities of the target task, leaving the new BottomTabsActivity as its root.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("open_car_software_available_extra", vin?.value)
            }
            activity.startActivity(intent)
        }
    }
