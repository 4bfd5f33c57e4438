/*
 * Describes one session cost entry: id, date, charged amount and an optional saved amount.
 */
package cost

import com.galrebex.torravan.utils.TextData

data class SessionDetails(
    val id: String,
    val chargedAmount: TextData,
    val date: String,
    val savedAmount: TextData?
) : CostEntry
