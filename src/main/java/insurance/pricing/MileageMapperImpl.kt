/*
 * Converts domain mileage options into selector UI items, picks the selected item, and passes the
 * state through unchanged.
 */
package insurance.pricing

import com.galrebex.insurance.domain.model.MileageType
import com.galrebex.torravan.utils.TextData
import app.insurance.Mileage
import insurance.ui.MileageSelectorUi
import insurance.ui.MileageState
import insurance.ui.MileageUi
import app.resources2.StringResourceIds

class MileageMapperImpl : MileageMapper {

    override fun toUiModel(
        mileageList: List<Mileage>,
        selectedMileage: Mileage?,
        mileageState: MileageState
    ): MileageSelectorUi {
        val items = mileageList.map { mileage -> toMileageItem(mileage) }

        // The selected item is rebuilt from selectedMileage rather than looked up in the list.
        // With no selection it falls back to the first item, so the caller must then pass a
        // non-empty list, or first() throws NoSuchElementException.
        return MileageSelectorUi(
            mileageList = items,
            selectedMileageUi = selectedMileage?.let { toMileageItem(it) } ?: items.first(),
            mileageState = mileageState
        )
    }

    private fun toMileageItem(mileage: Mileage): MileageUi {
        // Unlimited adds a plus sign, so 20000 km becomes "20000+ km"; every other type gives
        // "20000 km".
        val mileageText = when (mileage.type) {
            MileageType.Unlimited -> "${mileage.mileage}+ ${mileage.unit}"
            else -> "${mileage.mileage} ${mileage.unit}"
        }

        return MileageUi(
            mileageText = TextData.fromResource(
                StringResourceIds.meldaVio_yearly_price,
                mileageText
            ),
            mileage = mileage.mileage,
            unit = mileage.unit
        )
    }
}
