/*
 * Maps each promotions destination to a presentation type and a builder for its view, keyed by the
 * same destination class. List, success and details open as screens, and adding a promotion opens
 * as a bottom sheet.
 */
package ui.screens

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.promotions.AddPromotionSheetDestination
import com.galrebex.navigation.destinations.publicharging.promotions.PromotionAddedSuccessDestination
import com.galrebex.navigation.destinations.publicharging.promotions.PromotionDetailsDestination
import com.galrebex.navigation.destinations.publicharging.promotions.PromotionsListDestination
import com.galrebex.fenritix.ui.promotions.add.AddPromotionSheetView
import com.galrebex.fenritix.ui.promotions.details.PromotionDetailsView
import com.galrebex.fenritix.ui.promotions.list.PromotionsListFragment
import com.galrebex.fenritix.ui.promotions.success.PromotionAddedSuccessView
import Uo.FragmentRegistry

fun FragmentRegistry.registerPromotionsDestinations() {
  registerPresentationType(PromotionsListDestination::class, PresentationType.Screen)
  registerFragmentBuilder(PromotionsListDestination::class) {
    // Here it is the destination instance, and the VIN wrapper is unwrapped to its raw value
    // before it goes to the fragment factory.
    PromotionsListFragment.newInstance(it.vin.value)
  }

  // This is the only bottom-sheet destination among the promotions.
  registerPresentationType(AddPromotionSheetDestination::class, PresentationType.BottomSheet)
  registerFragmentBuilder(AddPromotionSheetDestination::class) {
    AddPromotionSheetView.newInstance(it.vin.value)
  }

  registerPresentationType(PromotionAddedSuccessDestination::class, PresentationType.Screen)
  registerFragmentBuilder(PromotionAddedSuccessDestination::class) {
    // Built with no arguments, so nothing from the destination reaches the success view.
    PromotionAddedSuccessView()
  }

  registerPresentationType(PromotionDetailsDestination::class, PresentationType.Screen)
  registerFragmentBuilder(PromotionDetailsDestination::class) {
    // The details view takes both the VIN and the promotion id carried by the destination.
    PromotionDetailsView.newInstance(it.vin.value, it.id)
  }
}
