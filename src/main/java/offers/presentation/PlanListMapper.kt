/*
 * Contract that turns offer prices and a selected price id into customer-type radio options.
 */
package offers.presentation

import app.companydetails.CustomerTypeRadioGroupUi
import merchandise.OfferPrice

interface PlanListMapper {
  fun buildPlanList(
    prices: List<OfferPrice>,
    selectedPriceId: String?,
  ): CustomerTypeRadioGroupUi

  companion object
}
