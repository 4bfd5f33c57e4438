package app.trip.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.theme.VolvoTheme

/**
 * One chip a trip category, checked as the category is. A tap reports the category's type name
 * and its new checked state; the list shown comes back from the caller.
 */
@Composable
fun TripCategoryBar(
    categoryList: List<TripCategoryData>,
    onCategorySelected: (String, Boolean) -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.itemSpacing)) {
        categoryList.forEach { category ->
            FilterChip(
                selected = category.isChecked,
                onClick = { onCategorySelected(category.type.name, !category.isChecked) },
                label = { Text(stringResource(category.text)) },
                leadingIcon = { Icon(category.leadingIcon, contentDescription = null, tint = category.getCategoryColor()) },
            )
        }
    }
}
