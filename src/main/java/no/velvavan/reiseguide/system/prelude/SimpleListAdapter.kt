/*
 * RecyclerView adapter that inflates one data-binding layout per row and passes each binding and
 * its item to a lambda supplied by the caller. Assigning items diffs the old list against the new
 * one. The result becomes separate insert, remove, move and change notifications rather than a
 * full refresh. onBindView is read only at bind time, so it should be set before items is first
 * assigned; rows bound earlier keep the empty default binding.
 */
package no.velvavan.reiseguide.system.prelude

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

/**
 * Adapter to display a list data in a view-data-binding version.
 * Set [viewBindingLayout] to the layout to be used for each item
 * Set [items] to the list data
 * Set [onBindView] to perform the binding of UI items
 */
class SimpleListAdapter<T, DB : ViewDataBinding>(
    private val viewBindingLayout: Int
) : RecyclerView.Adapter<SimpleListAdapter<T, DB>.ViewHolder>() {

    // Changes to the list are dispatched to the adapter through UpdateCallback
    var items: List<T> by Delegates.observable(emptyList()) { _, oldItems, newItems ->
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            // Both checks use equals, so an item whose fields changed counts as removed and
            // inserted rather than changed, and equal duplicates count as the same item.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldItems[oldItemPosition] == newItems[newItemPosition]
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldItems[oldItemPosition] == newItems[newItemPosition]
        }).dispatchUpdatesTo(UpdateCallback())
    }

    /**
     * The default does nothing, so rows stay as inflated.
     */
    var onBindView: (DB, T) -> Unit = { _, _ -> }

    inner class ViewHolder(val binding: DB) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * attachToRoot is false because RecyclerView adds the row view to the parent itself.
         */
        val binding: DB = DataBindingUtil.inflate(inflater, viewBindingLayout, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onBindView(holder.binding, items[position])
    }

    override fun getItemCount() = items.size

    inner class UpdateCallback : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(position, count, payload)
        }
    }
}
