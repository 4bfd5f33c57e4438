/*
 * Converts the data-layer ERS status into the business model by wrapping its raw status and
 * start-result integers in their business types. The id and age are dropped, and only the map
 * direction is overridden here.
 */
package com.galrebex.vocmosdk.data.soldero.mapper

import com.galrebex.vocmosdk.business.soldero.model.ErsStatus.ErsStartResultType
import com.galrebex.vocmosdk.business.soldero.model.ErsStatus.ErsStatusType
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.soldero.model.ErsStatus
import com.galrebex.vocmosdk.business.soldero.model.ErsStatus as BusinessErsStatus

class ErsStatusDataToDomainMapper :
    Mapper<ErsStatus, BusinessErsStatus> {

    override fun map(value: ErsStatus): BusinessErsStatus {
        return BusinessErsStatus(
            ersStatusType = ErsStatusType(value.statusType),
            ersStartResultType = ErsStartResultType(value.startResultType)
        )
    }
}
