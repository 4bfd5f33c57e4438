/*
 * Builds the text for a price summary. The row methods turn service lists into (label, price text)
 * pairs through TextResourcesPresenter.getPriceContentFrom, and updateUltimatePriceBlock picks a
 * header id and a summed price text. The three ObservableInt fields hold ids from StringResources,
 * and only updateUltimatePriceBlock reads them. updateUltimatePriceBlock relies on
 * checkAllServicesPriced calling its callback before it returns, because the header and content
 * are set inside that callback. A null list is skipped everywhere, so it gives no rows.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt
import resources.StringResources
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.utils.formatPrice
import se.evtanor.vcc.servicebooking.utils.hasNoPrice
import se.evtanor.vcc.servicebooking.utils.isPriced

open class TotalPriceBaseObservable(private val textResourcesPresenter: TextResourcesPresenter) : BaseObservable() {

    /**
     * Each of these holds an id from StringResources, not text, and updateUltimatePriceBlock
     * returns one of them as the header.
     */
    private val estimatedPrice = ObservableInt(StringResources.serviceBooking_estimated_price)
    private val estimatedPriceWithAsterisk = ObservableInt(StringResources.serviceBooking_estimated_price_with_astrisk)
    private val priceOnRequest = ObservableInt(StringResources.serviceBooking_price_on_request)


    /**
     * Passes true when every service returns true from isPriced(), stopping at the first one that
     * does not. An empty list passes true. The callback runs once, before this returns, with the same
     * list.
     */
    fun checkAllServicesPriced(
        serviceList: List<ServiceModel>,
        callback: (Boolean, List<ServiceModel>) -> Unit
    ) {

        val list = serviceList
        var allPriced = true

        if (list.isNotEmpty()) {
            for (service in list) {
                if (!service.isPriced()) {
                    allPriced = false
                    break
                }
            }
        }
        callback(allPriced, list)
    }

    /**
     * Rows come out in order: all services first, then all additional services. A null list adds
     * nothing, and a null title or description becomes an empty label. For example, two services
     * and one additional service give three rows, with the additional one last.
     */
    fun getServicePriceRows(
        serviceList: List<ServiceModel>?,
        additionalServiceList: List<AdditionalServiceModel>?
    ): List<Pair<String, String>> {

        val pairs = mutableListOf<Pair<String, String>>()

        serviceList?.apply {
            pairs.addAll(map {
                Pair(
                    it.title ?: "",
                    textResourcesPresenter.getPriceContentFrom(it.price?.toDouble(), it.priceInfo, it.superScript)
                )
            })
        }

        additionalServiceList?.apply {
            pairs.addAll(map {
                Pair(
                    it.description ?: "",
                    textResourcesPresenter.getPriceContentFrom(it.price, it.priceInfo, it.superScript)
                )
            })
        }

        return pairs
    }


    /**
     * Builds rows the same way as the second half of getServicePriceRows, but with no service
     * list.
     */
    fun getAdditionalServicePriceRows(additionalServiceList: List<AdditionalServiceModel>?): List<Pair<String, String>> {

        val pairs = mutableListOf<Pair<String, String>>()

        additionalServiceList?.apply {
            pairs.addAll(map {
                Pair(
                    it.description ?: "",
                    textResourcesPresenter.getPriceContentFrom(it.price, it.priceInfo, it.superScript)
                )
            })
        }

        return pairs
    }

    fun getAppointmentPriceRows(appointment: AppointmentModel?): List<Pair<String, String>> {

        val pairs = mutableListOf<Pair<String, String>>()

        appointment?.apply {
            services?.apply {
                pairs.addAll(map {
                    Pair(
                        it.description ?: "",
                        textResourcesPresenter.getPriceContentFrom(
                            it.price?.let { price ->
                                // A price given as the text "null" is treated as missing
                                if (price == "null") null else price.toDouble()
                            },
                            it.priceInfo,
                            it.superScript
                        )
                    )
                })
            }
        }

        appointment?.apply {
            additionalServiceList?.apply {
                pairs.addAll(map {
                    Pair(
                        it.description ?: "",
                        textResourcesPresenter.getPriceContentFrom(it.price, it.priceInfo, it.superScript)
                    )
                })
            }
        }

        return pairs
    }

    /**
     * The header stays the price-on-request id unless services is non-null, non-empty and every
     * entry is priced. An empty list counts as all priced for checkAllServicesPriced, but it fails
     * the isNotEmpty test here. The disclaimer flag only chooses between the two estimated-price
     * ids.
     */
    fun updateUltimatePriceBlock(
        services: List<ServiceModel>?,
        additionalServices: List<AdditionalServiceModel>? = null,
        disclaimer: Boolean = false
    ): Pair<Int, String> {

        var headerText = priceOnRequest.get()
        var contentText = ""

        services?.apply {
            checkAllServicesPriced(this) { allPriced, modelList ->
                if (allPriced && modelList.isNotEmpty()) {

                    headerText = if (disclaimer) {
                        estimatedPriceWithAsterisk.get()
                    } else {
                        estimatedPrice.get()
                    }

                    // Worked example: services priced 100 and 250.5, plus an additional service at
                    // 49.5, give a priceSum of 400.0f, so "400.0" is passed to formatPrice.
                    // Additional services for which hasNoPrice() is true are left out of the sum
                    // and do not block it.
                    var priceSum = 0.0f
                    modelList.forEach {
                        priceSum += it.price!!.toFloat()
                    }

                    additionalServices?.apply {
                        filter { !it.hasNoPrice() }.forEach {
                            priceSum += it.price!!.toFloat()
                        }
                    }

                    // The currency comes from the last service only, and the currencies of the
                    // other services and the additional services are not compared.
                    val currencyCode = modelList.last().currency

                    contentText = priceSum.toString().formatPrice(
                        currencyCode = currencyCode
                    )
                }
            }
        }

        // When services is null or not all priced, the result is (price-on-request id, "").
        return Pair(headerText, contentText)
    }


}
