package mapper

import com.galrebex.teltavan.data.model.response.TeltaVanScoreDto
import com.galrebex.teltavan.domain.model.TeltaVanScoreRating
import teltavan.model.Score

internal class TeltaVanScoreMapper() {
    /**
     * value passes through unchanged; only rating is converted.
     */
    fun map(body: TeltaVanScoreDto): Score{
        return Score(body.value, TeltaVanScoreRating.from(body.rating))
    }
}
