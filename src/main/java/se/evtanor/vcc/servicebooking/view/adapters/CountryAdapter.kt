/*
 * Each row is a plain TextView built in code rather than from a layout. It is filled at bind time,
 * and ListAdapter diffs each submitted list through CountryDiff.
 */
package se.evtanor.vcc.servicebooking.view.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.evtanor.vcc.servicebooking.domain.Country

/**
 * Rows of the country calling-code picker: flag, name and calling code of each country; a tap
 * hands the country to [onCountrySelected].
 */
class CountryAdapter(
    private val onCountrySelected: (Country) -> Unit
) : ListAdapter<Country, CountryAdapter.CountryViewHolder>(CountryDiff) {

    /**
     * Every row is of one kind, so viewType is ignored; the RecyclerView.LayoutParams make the row
     * span the list's width and grow to fit its text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return CountryViewHolder(row)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = getItem(position)
        // Example: a country with display name Sweden and calling code 46 reads as getFlag's text,
        // then "Sweden +46"; the plus sign is added here.
        holder.row.text = "${country.getFlag()} ${country.displayName} +${country.callingCode}"
        // The listener is set again on every bind, so a recycled row reports the country it shows
        // now, not the one it showed before.
        holder.row.setOnClickListener { onCountrySelected(country) }
    }

    class CountryViewHolder(val row: TextView) : RecyclerView.ViewHolder(row)

    /**
     * Both checks use Country's equals, so a country whose fields change counts as a different
     * item, and its row is removed and inserted rather than rebound.
     */
    private object CountryDiff : DiffUtil.ItemCallback<Country>() {
        override fun areItemsTheSame(oldItem: Country, newItem: Country) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Country, newItem: Country) = oldItem == newItem
    }
}
