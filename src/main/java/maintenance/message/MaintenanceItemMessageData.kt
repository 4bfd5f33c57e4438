/*
 * Holds optional warning and critical texts for one maintenance item message; both default to
 * null.
 */
package maintenance.message

import com.galrebex.torravan.utils.TextData

data class MaintenanceItemMessageData(
    val warningTextData: TextData? = null,
    val criticalTextData: TextData? = null
)
