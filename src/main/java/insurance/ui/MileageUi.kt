/*
 * One mileage option: display text alongside its raw numeric value and unit.
 */
package insurance.ui

import com.galrebex.torravan.utils.TextData

data class MileageUi(
    val mileageText: TextData,
    val mileage: Int,
    val unit: String
)
