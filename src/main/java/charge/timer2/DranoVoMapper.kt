/*
 * Contract for mapping a DranoVo to TextData; its empty companion hosts factory extensions.
 */
package charge.timer2

import app.evterel.DranoVo as DranoVo2
import com.galrebex.torravan.utils.TextData
import mapping.Mapper

interface DranoVoMapper : Mapper<DranoVo2, TextData> {
    companion object
}
