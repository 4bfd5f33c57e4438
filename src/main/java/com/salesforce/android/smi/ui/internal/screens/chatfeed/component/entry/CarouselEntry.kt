/*
 * Renders a carousel message as a horizontal pager of cards, with a row of page dots under it.
 * CarouselEntry works out once which option the reply chose and whether the buttons stay enabled.
 * Each page then passes its item, its matched image, that option id and that flag to CarouselCard.
 * CarouselCard draws an image area, the title, an optional subtitle and one button per title
 * option, and reports a tap through onSelection. The dots read pagerState.currentPage, so they
 * follow the user's swipes.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Renders a carousel message: one card a page (image, title, subtitle and the card's buttons), with a
 * dot per card under the pages.
 *
 * @param carousel The cards and their images
 * @param reply Set once the user has chosen; the buttons are then disabled and the chosen one marked
 * @param onSelection Event triggered after a user taps a button of a card
 */
@Composable
internal fun CarouselEntry(
    carousel: ChoicesFormat.CarouselFormat,
    reply: Message?,
    onSelection: (OptionItem) -> Unit,
) {
    // Only a ChoicesResponseMessage whose content is a selections format yields an id; any other
    // reply, or no reply, yields null and no button is marked. Only the first selected option
    // counts: with selections [o2, o5], only o2 is marked.
    val selectedOptionId =
        ((reply as? Message.ChoicesResponseMessage)?.content as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat)
            ?.selectedOptions?.firstOrNull()?.optionId
    // The pager reads the page count from this lambda; with no items it shows no pages.
    val pagerState = rememberPagerState { carousel.items.size }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Content padding and page spacing come from SMIDimens; the horizontal padding leaves room
        // at the sides, outside the current card.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = SMIDimens.Padding.dp16),
            pageSpacing = SMIDimens.Padding.dp8,
        ) { page ->
            val item = carousel.items[page]
            // The image is the one whose id equals the card's imageId, and its file is preferred
            // over its url; no match gives null. Any non-null reply disables every button, even a
            // reply that selects nothing.
            CarouselCard(
                item = item,
                image = carousel.images.firstOrNull { it.id == item.titleItem.imageId }?.let { it.file ?: it.url },
                selectedOptionId = selectedOptionId,
                enabled = reply == null,
                onSelection = onSelection,
            )
        }
        // With a single card no dots are drawn; an empty carousel draws none either.
        if (carousel.items.size > 1) {
            Row(
                modifier = Modifier.padding(SMIDimens.Padding.dp8),
                horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
            ) {
                // One dot per card, and only the dot at the current page uses the active colour.
                // For example, with three cards on page 1, the second dot is active.
                repeat(carousel.items.size) { index ->
                    Box(
                        modifier = Modifier
                            .size(SMIDimens.Padding.dp8)
                            .clip(CircleShape)
                            .background(
                                if (index == pagerState.currentPage) {
                                    MaterialTheme.branding.carousel.carouselProgressIndicatorActive
                                } else {
                                    MaterialTheme.branding.carousel.carouselProgressIndicatorInActive
                                }
                            ),
                    )
                }
            }
        }
    }
}

/**
 * image is Any? because the caller may pass a file, a url or null.
 */
@Composable
private fun CarouselCard(
    item: TitleItem.TitleItemWithInteractions,
    image: Any?,
    selectedOptionId: String?,
    enabled: Boolean,
    onSelection: (OptionItem) -> Unit,
) {
    val branding = MaterialTheme.branding.carousel
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(SMIDimens.Radius.dp16))
            .background(branding.carouselBackground),
    ) {
        // The image area keeps its fixed height and background even when image is null; the null
        // is passed on to AttachmentRendering as it is.
        AttachmentRendering(
            modifier = Modifier
                .fillMaxWidth()
                .height(SMIDimens.Size.dp128)
                .background(branding.carouselImageBackground),
            attachment = image,
            contentDescription = stringResource(R.string.smi_image_accessibility),
        )
        Text(
            text = item.titleItem.title,
            modifier = Modifier.padding(horizontal = SMIDimens.Padding.dp12, vertical = SMIDimens.Padding.dp8),
            color = branding.carouselTitleText,
            style = MaterialTheme.typography.titleMedium,
        )
        // The subtitle line is drawn only when the card has one.
        item.titleItem.subTitle?.let { subTitle ->
            Text(
                text = subTitle,
                modifier = Modifier.padding(horizontal = SMIDimens.Padding.dp12),
                color = branding.carouselSubTitleText,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Only TitleOptionItem interactions become buttons; other kinds of option in
        // interactionItems are skipped.
        item.interactionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>().forEach { option ->
            val isSelected = option.optionId == selectedOptionId
            // The background modifier comes after padding, so the highlight or button colour fills
            // the area inside the padding. When disabled, the text uses the disabled content
            // colour.
            TextButton(
                onClick = { onSelection(option) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SMIDimens.Padding.dp8)
                    .background(if (isSelected) branding.carouselSelectedHighlight else branding.carouselButtonBackground),
                enabled = enabled,
                shape = RoundedCornerShape(SMIDimens.Radius.dp8),
                colors = ButtonDefaults.textButtonColors(
                    contentColor = branding.carouselButtonText,
                    disabledContentColor = branding.carouselButtonTextDisabled,
                ),
            ) {
                // Only the selected option gets the check icon, placed before its title.
                if (isSelected) {
                    Icon(
                        painter = MaterialTheme.icons.check,
                        contentDescription = stringResource(R.string.smi_carousel_selected_icon_accessibility),
                        tint = branding.carouselSelectedIconForeground,
                        modifier = Modifier
                            .padding(end = SMIDimens.Padding.dp4)
                            .size(SMIDimens.IconSize.dp16)
                            .clip(CircleShape)
                            .background(branding.carouselSelectedIconBackground),
                    )
                }
                // The option's title is centred in the button.
                Text(text = option.titleItem.title, textAlign = TextAlign.Center)
            }
        }
    }
}
