package com.galrebex.fenritix.data.mapper

import mapping.Mapper
import com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledResponse
import com.galrebex.fenritix.domain.entity.ToggleLanveZo

/**
 * A contract that defines the transformation from a data representation
 * ([GetPncEnabledResponse]) to a domain representation ([ToggleLanveZo]).
 */
interface DataToDomainToggleLanveZoMapper :
    Mapper<GetPncEnabledResponse, ToggleLanveZo> {

    /**
     * Factory companion object for [DataToDomainToggleLanveZoMapper].
     */
    companion object Factory
}

/**
 * Creates an instance of [DataToDomainToggleLanveZoMapper].
 *
 * @return An instance of [DataToDomainToggleLanveZoMapper].
 */
internal fun DataToDomainToggleLanveZoMapper.Factory.build(): DataToDomainToggleLanveZoMapper =
    DataToDomainToggleLanveZoMapperImpl()
