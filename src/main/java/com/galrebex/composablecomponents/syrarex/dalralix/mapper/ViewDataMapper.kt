/*
 * Specialises the generic Mapper to turn a DalraLixStatus into display text data; the companion
 * hosts factories.
 */
package com.galrebex.composablecomponents.syrarex.dalralix.mapper

import bravenor.DalraLixStatus
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.torravan.utils.StringResourceData

internal interface ViewDataMapper : Mapper<DalraLixStatus, StringResourceData> {
    companion object
}
