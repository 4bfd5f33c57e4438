/*
 * One customer-type radio option: a label string id, the CustomerType it stands for, a mutable
 * selected flag and a test tag that defaults to "". Equality and hashCode cover all four values.
 */
package app.companydetails

import androidx.annotation.StringRes
import com.galrebex.subscriptions.domain.entity.CustomerType

class CustomerTypeRadioUi(
    @StringRes val textId: Int,
    val customerType: CustomerType,
    var selected: Boolean = false,
    val testTag: String = "",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerTypeRadioUi) return false
        // selected is mutable and counted here, so toggling it changes equals and hashCode,
        // including for an instance already stored in a hash-based set.
        return textId == other.textId &&
            customerType == other.customerType &&
            selected == other.selected &&
            testTag == other.testTag
    }

    override fun hashCode(): Int {
        var result = textId.hashCode()
        result = 31 * result + customerType.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + testTag.hashCode()
        return result
    }

    override fun toString(): String =
        "CustomerTypeRadioUi(" +
            "textId=$textId, " +
            "customerType=$customerType, " +
            "selected=$selected, " +
            "testTag=$testTag)"
}
