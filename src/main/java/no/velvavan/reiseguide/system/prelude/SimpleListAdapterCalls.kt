package no.velvavan.reiseguide.system.prelude

import androidx.databinding.ViewDataBinding

/**
 * Setter-call forms of SimpleListAdapter's properties, for callers that write setOnBindView(..) / setItems(..).
 */
fun <T, DB : ViewDataBinding> SimpleListAdapter<T, DB>.setOnBindView(onBind: (DB, T) -> Unit) {
    onBindView = onBind
}

fun <T, DB : ViewDataBinding> SimpleListAdapter<T, DB>.setItems(list: List<T>) {
    items = list
}

fun <T, DB : ViewDataBinding> SimpleListAdapter<T, DB>.submitList(list: List<T>) {
    items = list
}
