/*
 * Wraps a data binding so RecyclerView can hold its root view.
 */
package app.resources3

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(
    binding.root,
)
