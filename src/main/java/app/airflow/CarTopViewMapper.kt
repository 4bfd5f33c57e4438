/*
 * Declares the mapping from car capabilities to the car top view status; its empty companion
 * carries the factory extension.
 */
package app.airflow

import mapping.Mapper
import com.galrebex.volvoappui.cartopview.CarStatus

interface CarTopViewMapper : Mapper<CarCapabilities, CarStatus> {

    companion object
}
