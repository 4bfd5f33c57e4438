/*
 * Contract turning a LocalTime into display text; the companion hosts a factory.
 */
package charging.timemapping

import com.galrebex.vocmosdk.common.Mapper
import java.time.LocalTime

interface TimeTextMapper :
    Mapper<LocalTime, String> {
    companion object
}
