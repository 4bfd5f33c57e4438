package com.galrebex.car.maintenance.ui.lights.detailed

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import theme.AppSpacing
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.maintenance.domain.entity.ExteriorLightsHealth
import com.galrebex.torravan.utils.DrawableData
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

/**
 * Represents the UI states and events for the lights detailed screen
 */
sealed interface DetailedLightsViewData {
    /**
     * The empty companion object lets extension functions and factories be declared on
     * DetailedLightsViewData.Companion elsewhere.
     */
    companion object;

    /**
     * Represents the data for a tab in the detailed lights screen
     * @param title the title that should be displayed in the tab
     * @param testTag the tag assigned to the tab for use in testing
     * @param notificationStatus the notification status of the tab to determine if a notification should be displayed for the tab
     */
    data class TabViewData(
        val title: UiText,
        val testTag: String,
        val notificationStatus: NotificationStatus,
    ) {
        enum class NotificationStatus {
            OK,
            WARNING,
            ERROR,
        }
    }

    /**
     * Represents the data for a page in the detailed lights screen
     * @param carPreview the car preview to display for the page
     * @param lightsStatusList the items of the lights status list for the page
     */
    data class PageViewData(
        val carPreview: CarPreview,
        val lightsStatusList: List<LightStatusListItem>,
    )

    sealed interface CarPreview {
        val contentScale: ContentScale

        /**
         * Represents a remote single car image.
         */
        data class Remote(
            val url: Uri,
        ) : CarPreview {
            /**
             * Remote car images are cropped to fill the preview, while local drawables (below) are
             * fitted whole, so each variant fixes its own scaling and callers never choose it.
             */
            override val contentScale: ContentScale = ContentScale.Crop
        }

        /**
         * Represents a local single car image.
         */
        data class Local(
            val drawableData: DrawableData,
        ) : CarPreview {
            override val contentScale: ContentScale = ContentScale.Fit
        }
    }

    /**
     * Both headers and rows live in one flat list, so a renderer branches on the sealed type, and
     * adding a subtype makes every exhaustive when fail to compile.
     */
    sealed interface LightStatusListItem {
        /**
         * Represents a section header for the lights status list
         * @param sectionName the name of the section
         * @param columnHeaders the headers of the columns in the section
         */
        data class SectionHeader(
            val sectionName: UiText,
            val columnHeaders: ColumnHeaders?,
        ) : LightStatusListItem {
            /**
             * Represents the headers for the columns in the lights status list
             * @param leftColumnName the name of the left column
             * @param rightColumnName the name of the right column
             */
            data class ColumnHeaders(
                val leftColumnName: UiText,
                val rightColumnName: UiText,
            )
        }

        /**
         * Represents a row in the lights status list
         * @param lightIcon the icon of the light
         * @param name the name of the light
         * @param faultMessage the fault message of the light
         * @param leftColumnIcon the icon of the left column
         * @param rightColumnIcon the icon of the right column
         * @param shouldShowDivider whether the divider should be shown for the row
         */
        data class LightStatusRow(
            val lightIcon: Icon,
            val name: UiText,
            val faultMessage: UiText?,
            val leftColumnIcon: Icon?,
            val rightColumnIcon: Icon,
            val shouldShowDivider: Boolean,
            val leftColumnAccessibilityDescription: UiText?,
            val rightColumnAccessibilityDescription: UiText?,
        ) : LightStatusListItem {
            /**
             * Represents an icon in the lights status list
             * @param drawableData the drawable data of the icon
             * @param color the color of the icon
             */
            data class Icon(
                val drawableData: DrawableData,
                val color: IconColor,
            ) {
                /**
                 * Delegates to IconColor.getColor, so it carries the same composition-only
                 * restriction.
                 */
                @Composable
                fun getColor(): Color = color.getColor()

                /**
                 * The semicolon after the last entry is required by Kotlin because the enum
                 * declares members below its entries.
                 */
                enum class IconColor {
                    SECONDARY,
                    ERROR,
                    SUCCESS,
                    ;

                    // Composable because the theme colours are read from composition, so this can
                    // only be called while composing and follows the active theme.
                    @Composable
                    fun getColor(): Color =
                        when (this) {
                            SECONDARY -> AppSpacing.color().iconButtonColor.secondary
                            ERROR -> AppSpacing.color().iconButtonColor.semanticColor.error
                            SUCCESS -> AppSpacing.color().iconButtonColor.semanticColor.success
                        }
                }
            }
        }
    }

    /**
     * A single object both exposes the screen's state streams and accepts the upstream inputs that
     * feed them.
     */
    interface DetailedLightsSource : DetailedLightsFlows, DetailedLightsCollector

    interface DetailedLightsFlows {
        val pages: StateFlow<List<PageViewData>>
        val tabs: StateFlow<List<TabViewData>>
        val selectedTabIndex: StateFlow<Int>
        val notificationCount: StateFlow<Int>
    }

    interface DetailedLightsCollector {
        /**
         * The input stream carries nullable values, so implementations must handle a null garage
         * as well as a present one.
         */
        fun observeZalveDorGarage(zalveDorGarage: Flow<ZalveDorGarage?>)

        fun observeExteriorLightsHealth(exteriorLightsHealth: Flow<ExteriorLightsHealth?>)
    }
}
