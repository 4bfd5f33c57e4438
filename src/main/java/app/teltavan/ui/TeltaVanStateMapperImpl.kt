/*
 * Turns an article state into a screen state for the learn-more articles. mapState tries its
 * mappers in priority order: loading first, then article content. It falls back to Error when both
 * return null. The startFlowDestination given at construction is only passed through to the score
 * calculation article.
 */
package app.teltavan.ui

import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import com.galrebex.torravan.utils.TextData
import app.resources2.StringResourceIds
import teltavan.state.TeltaVanArticleSection
import teltavan.state.TeltaVanArticleState
import teltavan.state.TeltaVanState

internal class TeltaVanStateMapperImpl(
    private val startFlowDestination: String?
) : TeltaVanStateMapper {
    /**
     * Order matters: a loading state wins even if an article id is already set. Error covers a
     * null article id, or a safety coach article that lacks privacy or partner data.
     */
    override fun mapState(stateData: TeltaVanArticleState): TeltaVanState {
        return mapLoadingState(stateData)
            ?: mapArticleState(stateData)
            ?: TeltaVanState.Error
    }

    private fun mapArticleState(stateData: TeltaVanArticleState): TeltaVanState? {
        // A null id returns null, so mapState falls through to Error.
        return when (stateData.articleId) {
            null -> null

            TeltaVanArticleId.SCORE_CALCULATION -> mapScoreCalculationArticle()

            TeltaVanArticleId.SAFETY_COACH -> mapTeltaVanArticle(stateData)
        }
    }

    private fun mapLoadingState(stateData: TeltaVanArticleState): TeltaVanState? {
        // takeIf yields Loading only when isLoading is true, otherwise null.
        return TeltaVanState.Loading.takeIf {
            stateData.isLoading
        }
    }

    private fun mapTeltaVanArticle(stateData: TeltaVanArticleState): TeltaVanState? {
        // Missing data privacy or partner info returns null, which mapState turns into Error
        // rather than a partial article.
        val dataPrivacy = stateData.dataPrivacy ?: return null
        val partner = dataPrivacy.partner ?: return null

        // Six fixed sections. Only the second puts the partner name into its body string; the rest
        // are plain resources.
        return TeltaVanState.TeltaVanBeta(
            titleId = StringResourceIds.learn_more_article_2_title,
            description = TextData.resource(StringResourceIds.learn_more_article_2_body),
            articleSections = listOf(
                TeltaVanArticleSection(
                    titleId = StringResourceIds.learn_more_article_2_section_1_title,
                    body = TextData.resource(StringResourceIds.learn_more_article_2_section_1_body)
                ),
                TeltaVanArticleSection(
                    titleId = StringResourceIds.learn_more_article_2_section_2_title,
                    body = TextData.resourceWithStrings(
                        StringResourceIds.learn_more_article_2_section_2_body,
                        partner.partnerName
                    )
                ),
                TeltaVanArticleSection(
                    titleId = StringResourceIds.learn_more_article_2_section_3_title,
                    body = TextData.resource(StringResourceIds.learn_more_article_2_section_3_body)
                ),
                TeltaVanArticleSection(
                    titleId = StringResourceIds.learn_more_article_2_section_4_title,
                    body = TextData.resource(StringResourceIds.learn_more_article_2_section_4_body)
                ),
                TeltaVanArticleSection(
                    titleId = StringResourceIds.learn_more_article_2_section_5_title,
                    body = TextData.resource(StringResourceIds.learn_more_article_2_section_5_body)
                ),
                TeltaVanArticleSection(
                    titleId = StringResourceIds.learn_more_article_2_section_6_title,
                    body = TextData.resource(StringResourceIds.learn_more_article_2_section_6_body)
                )
            )
        )
    }

    /**
     * Needs no state data, so it always produces a state once the id matches.
     */
    private fun mapScoreCalculationArticle(): TeltaVanState {
        return TeltaVanState.ScoreCalculation(
            startFlowDestination = startFlowDestination,
            titleId = StringResourceIds.learn_more_article_1_title,
            description = TextData.resource(StringResourceIds.learn_more_article_1_body)
        )
    }
}
