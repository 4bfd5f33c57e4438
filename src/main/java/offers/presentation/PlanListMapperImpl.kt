/*
 * Builds the customer-type radio group. It collects the distinct customer types across the prices
 * and keeps only types that have a label. It marks the type of the selected price and puts the
 * private option before the rest.
 */
package offers.presentation

import com.galrebex.subscriptions.domain.entity.CustomerType
import app.companydetails.CustomerTypeRadioGroupUi
import app.companydetails.CustomerTypeRadioUi
import app.resources2.StringResourceIds
import merchandise.OfferPrice

internal class PlanListMapperImpl : PlanListMapper {

  /**
   * The size check counts distinct types before unlabelled ones are dropped. With one type or
   * none, the group gets an empty list. Example: prices of types Business, Private, Business give
   * two types, so two options appear, with Private first.
   */
  override fun buildPlanList(
    prices: List<OfferPrice>,
    selectedPriceId: String?,
  ): CustomerTypeRadioGroupUi = CustomerTypeRadioGroupUi(
    customerTypeList = collectCustomerTypes(prices)
      .takeIf { it.size > 1 }
      ?.mapNotNull { type ->
        type.getTextResourceId()?.let { resourceId ->
          CustomerTypeRadioUi(
            textId = resourceId,
            customerType = type,
            selected = isSelectedType(type, prices, selectedPriceId),
          )
        }
      }
      ?.fold(
        mutableListOf<CustomerTypeRadioUi>(),
      ) { list, radioOption ->
        // The private customer option always comes first
        if (radioOption.customerType == CustomerType.Private) {
          list.add(0, radioOption)
        } else {
          list.add(radioOption)
        }
        list
      }
      .orEmpty(),
  )

  /**
   * Keeps the order in which each type is first seen, and the fold preserves that order for the
   * non-private options.
   */
  private fun collectCustomerTypes(prices: List<OfferPrice>): List<CustomerType> = prices
    .distinctBy { it.customerType }
    .map { it.customerType }

  private fun isSelectedType(
    customerType: CustomerType,
    prices: List<OfferPrice>,
    selectedPriceId: String?,
  ): Boolean {
    // A null or unknown selectedPriceId finds no price, so no option is selected.
    val selectedPrice = prices.find { it.id == selectedPriceId }
    return customerType == selectedPrice?.customerType
  }

  private fun CustomerType.getTextResourceId(): Int? = when (this) {
    CustomerType.Business -> StringResourceIds.meldaVio_renew_subscription_business_customer
    CustomerType.Private -> StringResourceIds.meldaVio_renew_subscription_private_customer
    else -> null
  }
}
