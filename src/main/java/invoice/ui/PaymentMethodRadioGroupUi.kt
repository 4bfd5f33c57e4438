/*
 * Models a single-choice payment method list: reads scan the selected flags, and selectCard
 * returns a new list.
 */
package invoice.ui

data class PaymentMethodRadioGroupUi(
    val paymentMethodList: List<PaymentMethodUi>,
) {
    fun findSelectedPaymentMethod(): PaymentMethodUi? =
        paymentMethodList.firstOrNull { it.selected }

    fun hasSelectedPaymentMethod(): Boolean = paymentMethodList.any { it.selected }

    /**
     * Marks only entries whose id equals cardId, so a null or unknown id leaves none selected.
     */
    fun selectCard(cardId: String?): PaymentMethodRadioGroupUi {
        return copy(
            paymentMethodList = paymentMethodList.map {
                it.copy(selected = it.id == cardId)
            },
        )
    }

    companion object {
        val EMPTY = PaymentMethodRadioGroupUi(emptyList())
    }
}
