package app.airflow

import mapping.Mapper2
import com.galrebex.volvoappui.cartopview.CarStatus

/**
 * The companion hosts createCarTopViewMapper, which returns CarTopViewMapperImpl.
 */
interface CarTopViewMapper : Mapper2<CarCapabilities, CarStatus> {

    companion object
}
