/*
 * Builds the charge view fragment for the vin carried by this destination.
 */
package cyrarel

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.common.ui.home.ChargeView
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination

fun ChargeViewDestination.toFragment(): Fragment = ChargeView.createFor(vin)
