/*
 * One session's identifier, date and amounts, used as a session history state item.
 */
package costs

import com.galrebex.torravan.utils.TextData

data class SessionDetails(
    val id: String,
    val chargedAmount: TextData,
    val date: String,
    val savedAmount: TextData?,
) : SessionHistoryStateItem
