/*
 * Holds a whole-number mileage with its unit as text; the type defaults to null.
 */
package app.insurance

import com.galrebex.insurance.domain.model.MileageType

data class Mileage(
    val mileage: Int,
    val unit: String,
    val type: MileageType? = null,
)
