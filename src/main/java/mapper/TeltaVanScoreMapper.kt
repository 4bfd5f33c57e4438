/*
 * Turns a score response into its model, keeping the numeric value and resolving the raw rating
 * through TeltaVanScoreRating.fromRating.
 */
package mapper

import com.galrebex.teltavan.data.model.response.TeltaVanScoreDto
import com.galrebex.teltavan.domain.model.TeltaVanScoreRating
import teltavan.model.TeltaVanScore

internal class TeltaVanScoreMapper() {
    fun map(body: TeltaVanScoreDto): TeltaVanScore{
        return TeltaVanScore(body.value, TeltaVanScoreRating.fromRating(body.rating))
    }
}
