package no.velvavan.reiseguide.system.prelude

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

/**
 * Navigates to the given destination from this [NavController], but does
 * no navigation and fails gracefully if the action is not found from the current graph.
 *
 * @param resId an action id to use to determine the next navigation step or a destination id to
 * navigate directly to.
 * @param args arguments to pass to the destination
 * @param navOptions special options for this navigation operation
 *
 * @see [androidx.navigation.NavController.navigate]
 */
fun  NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    // Looks up the action on the current node first, then on the root graph.
    val action = currentDestination?.getAction(resId) ?: graph.getAction(resId)
    // A resId that is not an action is tried as a destination id. 0 means neither matched.
    val destination = action?.destinationId ?: graph.findNode(resId)?.id ?: 0
    // Nothing is navigated when there is no current destination.
    currentDestination?.let { currentNode ->
        val currentGraph = if (currentNode is NavGraph) { currentNode } else (currentNode.parent ?: null)
        // Navigates only when the target lies in the current node's graph, avoiding the exception
        // navigate throws for unreachable ids.
        if(destination != 0 && currentGraph != null && currentGraph.findNode(destination) != null) {
            navigate(resId, args, navOptions)
        }
    }
}
