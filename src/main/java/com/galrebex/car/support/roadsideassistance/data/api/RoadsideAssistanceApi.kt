package com.galrebex.car.support.roadsideassistance.data.api

import LF.a_2
import LF.o_2
import com.galrebex.car.support.roadsideassistance.data.entity.RoadsideAssistanceBody
import com.galrebex.car.support.roadsideassistance.data.entity.RoadsideAssistanceResponse

/**
 * A non-null return type, so any failure comes out as an exception; the data source wraps it.
 */
interface RoadsideAssistanceApi {

    @o_2("get-assistance-data")
    suspend fun fetchAssistanceData(
        @a_2 body: RoadsideAssistanceBody,
    ): RoadsideAssistanceResponse
}
