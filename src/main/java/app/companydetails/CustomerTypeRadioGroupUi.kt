/*
 * Wraps the list of customer-type radio options, with value equality. DEFAULT holds no options.
 */
package app.companydetails

class CustomerTypeRadioGroupUi(
    val customerTypeList: List<CustomerTypeRadioUi>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerTypeRadioGroupUi) return false
        // Order matters here: the same options in another order are unequal.
        return customerTypeList == other.customerTypeList
    }

    override fun hashCode(): Int = customerTypeList.hashCode()

    override fun toString(): String = "CustomerTypeRadioGroupUi(customerTypeList=$customerTypeList)"

    companion object {
        val DEFAULT = CustomerTypeRadioGroupUi(emptyList())
    }
}
