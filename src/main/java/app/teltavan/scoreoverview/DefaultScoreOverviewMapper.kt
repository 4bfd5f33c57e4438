/*
 * Turns the score overview state data into the screen state the UI draws. map picks one of three
 * outcomes from the screen status, and for content it calls one builder per field. Every builder
 * reads the same scoreOverview or contentStatus and none keeps state. A missing overall score is
 * tested separately by the score card, disclaimer and button builders, which keeps all three
 * consistent. Only the injected formatters and the navigation flag come from outside, so for given
 * formatters the same input always gives an equal result.
 */
package app.teltavan.scoreoverview

import com.galrebex.navigation.destinations.teltavan.TeltaVanNavigationFlag
import com.galrebex.teltavan.domain.model.TeltaVanScoreRating
import com.galrebex.teltavan.domain.model.TitleVariant
import com.galrebex.teltavan.ui.safetycoachscoreoverview.model.ButtonAction
import com.galrebex.teltavan.ui.safetycoachscoreoverview.model.ButtonData
import com.galrebex.torravan.utils.TextData
import app.resources2.PluralResourceIds as TeltaVanStrings
import app.arrival.ArrivalTimeFormatter
import app.resources2.StringResourceIds
import teltavan.model.TeltaVanScore as Score
import teltavan.model.TeltaVanScoreOverview
import teltavan.model.TeltaVanTrip
import teltavan.ui.state.BottomSheetContent
import teltavan.ui.state.DisclaimerUiModel
import teltavan.ui.state.FeedbackMessage
import teltavan.ui.state.TeltaVanOverallScoreUi
import teltavan.ui.state.TeltaVanTripUi
import teltavan.ui.state.TeltaVanScoreOverviewStateData
import teltavan.ui.state.ScoreOverviewState
import teltavan.ui.state.ScoreUi
import teltavan.ui.state.ScreenStatus
import teltavan.ui.state.ScreenStatus.Content.ContentStatus
import teltavan.ui.state.TripsUiModel
import units.format.DistanceFormatter

/**
 * The navigation flag is copied unchanged into every content state; the two formatters are used
 * only for distances and trip arrival times.
 */
internal class DefaultScoreOverviewMapper(
    private val navigationFlag: TeltaVanNavigationFlag,
    private val distanceFormatter: DistanceFormatter,
    private val teltaVanArrivalTimeMapper: ArrivalTimeFormatter,
) : ScoreOverviewMapper {
    /**
     * This when is used as an expression without an else branch, so it must cover every
     * ScreenStatus case, and a new status type will not compile until a branch is added here.
     */
    override fun map(stateData: TeltaVanScoreOverviewStateData): ScoreOverviewState =
        when (val screenStatus = stateData.screenStatus) {
            is ScreenStatus.LoadingStatus -> ScoreOverviewState.ScoreOverviewLoading
            is ScreenStatus.Content ->
                ScoreOverviewState.ScoreOverview(
                    navigationFlag = navigationFlag,
                    titleId = getTitleVariantTextRes(screenStatus.scoreOverview),
                    subtitleId = getBodyVariantTextRes(screenStatus.scoreOverview),
                    overallScoreUi = buildScoreCard(screenStatus.scoreOverview),
                    scoreDisclaimer = buildScoreDisclaimer(screenStatus.scoreOverview),
                    scoreDisclaimerButton = buildCtaDisclaimer(screenStatus.scoreOverview),
                    trips = buildTrips(screenStatus.scoreOverview),
                    bottomSheetContent = buildFeedbackSheet(screenStatus.contentStatus),
                    feedbackMessage = buildFeedbackDismissal(screenStatus.contentStatus),
                )

            is ScreenStatus.GeneralError -> ScoreOverviewState.ScoreOverviewError
        }

    /**
     * Returns null unless the content status is the feedback sheet, so a sheet exists only in that
     * status.
     */
    private fun buildFeedbackSheet(contentStatus: ContentStatus): BottomSheetContent? {
        if (contentStatus !is ContentStatus.FeedbackBottomSheet) return null

        // Only the agree button follows the sheet's loading status; the cancel button below is
        // always Enabled.
        val confirmButtonState =
            if (contentStatus.status is ContentStatus.FeedbackBottomSheet.FeedbackBottomSheetStatus.FeedbackBottomSheetLoading) {
                ButtonData.State.Loading
            } else {
                ButtonData.State.Enabled
            }
        return BottomSheetContent.FeedbackConsent(
            titleId = StringResourceIds.feedback_sheet_title,
            messageId = StringResourceIds.feedback_sheet_description,
            agreeButton =
                ButtonData(
                    text = StringResourceIds.cta_feedback,
                    state = confirmButtonState,
                    action = ButtonAction.FeedbackAccepted,
                ),
            cancelButton =
                ButtonData(
                    text = StringResourceIds.cta_no_thanks,
                    state = ButtonData.State.Enabled,
                    action = ButtonAction.CancelFeedback,
                ),
        )
    }

    /**
     * Only a partial error produces a message; every other content status, including the feedback
     * sheet, gives null.
     */
    private fun buildFeedbackDismissal(contentStatus: ContentStatus): FeedbackMessage? =
        when (contentStatus) {
            is ContentStatus.ContentStatusPartialError -> FeedbackMessage.FeedbackMessageError
            else -> null
        }

    /**
     * Whole weeks are shown as weeks, anything else as days: 14 gives the week plural with count
     * 2, and 10 gives the day plural with count 10. Zero also passes the modulo test and becomes
     * zero weeks.
     */
    private fun formatDays(daysOfScore: Int): TextData =
        if (daysOfScore % 7 == 0) {
            val weeks = daysOfScore / 7
            TextData.pluralStrings(TeltaVanStrings.teltaVan_week_pl, weeks, weeks.toString())
        } else {
            TextData.pluralStrings(TeltaVanStrings.teltaVan_day_pl, daysOfScore, daysOfScore.toString())
        }

    /**
     * With no overall score the card uses the empty score, zero trips and a distance formatted
     * from 0L with the same formatter arguments, so both branches format distance the same way.
     */
    private fun buildScoreCard(scoreOverview: TeltaVanScoreOverview): TeltaVanOverallScoreUi {
        val score = scoreOverview.overallScore
        return if (score != null) {
            TeltaVanOverallScoreUi(
                scoreUi = buildScore(score = score.score),
                tripCount = score.tripCount,
                formattedDistance = distanceFormatter.format(score.distance, 1, 0, false),
            )
        } else {
            TeltaVanOverallScoreUi(
                scoreUi = emptyScore(),
                tripCount = 0,
                formattedDistance = distanceFormatter.format(0L, 1, 0, false),
            )
        }
    }

    /**
     * Maps a domain score to its UI model; the arc progress is the score as a fraction of 100.
     */
    private fun buildScore(score: Score): ScoreUi.ScoreData {
        // The domain value is converted to Double before dividing, so a score of 87 becomes
        // progress 0.87 with the text "87".
        return ScoreUi.ScoreData(
            value = score.value.toDouble() / 100,
            formattedValue = TextData.literal(score.value.toString()),
            rating = score.rating,
        )
    }

    /**
     * The formatted period is the first format argument and the partner name the second; this
     * order must match the placeholders in the disclaimer string.
     */
    private fun buildScoreDisclaimer(scoreOverview: TeltaVanScoreOverview): TextData =
        if (scoreOverview.overallScore == null) {
            TextData.resource(StringResourceIds.teltaVan_score_disclaimer_missing)
        } else {
            TextData.resourceWith(
                resId = StringResourceIds.teltaVan_score_disclaimer,
                formatDays(scoreOverview.daysOfScore),
                TextData.literal(scoreOverview.partner.partnerName),
            )
        }

    /**
     * Uses the same null test as the score card and disclaimer text, so a missing score always
     * shows the missing-score button together with the empty card.
     */
    private fun buildCtaDisclaimer(scoreOverview: TeltaVanScoreOverview): DisclaimerUiModel =
        if (scoreOverview.overallScore == null) {
            DisclaimerUiModel.MissingScore(text = TextData.resource(StringResourceIds.cta_missing_score))
        } else {
            DisclaimerUiModel.ScoreCalculation(text = TextData.resource(StringResourceIds.cta_score_calculation_disclaimer))
        }

    /**
     * The score that does not exist has zero progress, a dash as its text and the NONE rating.
     */
    private fun emptyScore() =
        ScoreUi.ScoreDoesNotExist(
            value = 0.0,
            formattedValue = TextData.literal("-"),
            rating = TeltaVanScoreRating.NONE,
        )

    /**
     * The body text is chosen from titleVariant alone, not from overallScore; the when covers all
     * twelve variants without an else, so a new variant fails to compile here.
     */
    private fun getBodyVariantTextRes(scoreOverview: TeltaVanScoreOverview): Int {
        return when (scoreOverview.titleVariant) {
            TitleVariant.SCORE_100 -> StringResourceIds.bodyVariant_score_100
            TitleVariant.SCORE_UP_TO_99 -> StringResourceIds.bodyVariant_score_upto_99
            TitleVariant.SCORE_UP_TO_89 -> StringResourceIds.bodyVariant_score_upto_89
            TitleVariant.SCORE_UP_TO_79 -> StringResourceIds.bodyVariant_score_upto_79
            TitleVariant.SCORE_UP_TO_69 -> StringResourceIds.bodyVariant_score_upto_69
            TitleVariant.SCORE_UP_TO_59 -> StringResourceIds.bodyVariant_score_upto_59
            TitleVariant.SCORE_UP_TO_49 -> StringResourceIds.bodyVariant_score_upto_49
            TitleVariant.SCORE_UP_TO_39 -> StringResourceIds.bodyVariant_score_upto_39
            TitleVariant.SCORE_UP_TO_29 -> StringResourceIds.bodyVariant_score_upto_29
            TitleVariant.SCORE_UP_TO_19 -> StringResourceIds.bodyVariant_score_upto_19
            TitleVariant.SCORE_UP_TO_9 -> StringResourceIds.bodyVariant_score_upto_9
            TitleVariant.NO_TRIPS_YET -> StringResourceIds.bodyVariant_no_trips_yet
        }
    }

    /**
     * Mirrors the body lookup variant for variant, so each title and body always come from the
     * same variant.
     */
    private fun getTitleVariantTextRes(scoreOverview: TeltaVanScoreOverview): Int {
        return when (scoreOverview.titleVariant) {
            TitleVariant.SCORE_100 -> StringResourceIds.titleVariant_score_100
            TitleVariant.SCORE_UP_TO_99 -> StringResourceIds.titleVariant_score_upto_99
            TitleVariant.SCORE_UP_TO_89 -> StringResourceIds.titleVariant_score_upto_89
            TitleVariant.SCORE_UP_TO_79 -> StringResourceIds.titleVariant_score_upto_79
            TitleVariant.SCORE_UP_TO_69 -> StringResourceIds.titleVariant_score_upto_69
            TitleVariant.SCORE_UP_TO_59 -> StringResourceIds.titleVariant_score_upto_59
            TitleVariant.SCORE_UP_TO_49 -> StringResourceIds.titleVariant_score_upto_49
            TitleVariant.SCORE_UP_TO_39 -> StringResourceIds.titleVariant_score_upto_39
            TitleVariant.SCORE_UP_TO_29 -> StringResourceIds.titleVariant_score_upto_29
            TitleVariant.SCORE_UP_TO_19 -> StringResourceIds.titleVariant_score_upto_19
            TitleVariant.SCORE_UP_TO_9 -> StringResourceIds.titleVariant_score_upto_9
            TitleVariant.NO_TRIPS_YET -> StringResourceIds.titleVariant_no_trips_yet
        }
    }

    /**
     * tripIndex is the trip's position in the incoming list, and each trip score goes through the
     * same buildScore as the overall score.
     */
    private fun buildTripItem(
        trip: TeltaVanTrip,
        tripIndex: Int,
    ) = TeltaVanTripUi(
        tripId = trip.tripId,
        tripIndex = tripIndex,
        title = buildTripTitle(trip.destinationAddress),
        formattedArrivalTime = teltaVanArrivalTimeMapper.formatArrival(arrivalDateTime = trip.arrivalTime),
        scoreUi = buildScore(score = trip.score),
    )

    /**
     * A missing destination falls back to a generic title resource; a present address is shown as
     * it is, with no formatting.
     */
    private fun buildTripTitle(destinationAddress: String?): TextData =
        if (destinationAddress == null) {
            TextData.resource(StringResourceIds.trip_title_no_address)
        } else {
            TextData.literal(destinationAddress)
        }

    /**
     * Keeps three cases apart: a null list gives Unavailable, an empty list gives Empty, and
     * otherwise trips keep their input order with indexes from zero, so three trips get indexes 0,
     * 1 and 2.
     */
    private fun buildTrips(scoreOverview: TeltaVanScoreOverview): TripsUiModel =
        when (val trips = scoreOverview.trips) {
            null -> TripsUiModel.Unavailable
            else ->
                if (trips.isEmpty()) {
                    TripsUiModel.Empty
                } else {
                    TripsUiModel.Trips(
                        trips.mapIndexed { index: Int, trip: TeltaVanTrip -> buildTripItem(trip = trip, tripIndex = index) },
                    )
                }
        }
}
