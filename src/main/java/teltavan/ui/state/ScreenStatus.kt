/*
 * Status of the score overview screen: loading, a general error, or content that holds the loaded
 * overview plus a sub-status. The sub-status is idle, a partial error, or a feedback bottom sheet
 * that is itself loading or idle. Most objects override toString with short names.
 */
package teltavan.ui.state

import teltavan.model.TeltaVanScoreOverview

/**
 * Represents the different states of the screen content.
 */
internal sealed interface ScreenStatus {
    data object LoadingStatus : ScreenStatus {

        override fun toString() = "Loading"
    }

    /**
     * As a data class, copy can replace contentStatus while keeping the loaded scoreOverview.
     */
    data class Content(
        val scoreOverview: TeltaVanScoreOverview,
        val contentStatus: ContentStatus,

        ) : ScreenStatus {
        sealed interface ContentStatus {

            data object ContentStatusIdle : ContentStatus {

                override fun toString() = "Idl"
            }

            data object ContentStatusPartialError : ContentStatus {

                override fun toString() = "PartialError"
            }

            data class FeedbackBottomSheet(
                val status: FeedbackBottomSheetStatus
            ) : ContentStatus {

                sealed interface FeedbackBottomSheetStatus {
                    data object FeedbackBottomSheetLoading : FeedbackBottomSheetStatus {

                        override fun toString() = "Loading"
                    }

                    data object FeedbackBottomSheetIdle : FeedbackBottomSheetStatus {

                        override fun toString() = "Idl"
                    }
                }
            }
        }
    }

    /**
     * Without an override, this data object's toString gives its own name, GeneralError.
     */
    data object GeneralError : ScreenStatus
}
