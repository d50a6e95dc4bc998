/*
 * Passes the manageability flag through unchanged as a separate suspend step.
 */
package no.velvavan.reiseguide.ui.listing

@Suppress("RedundantSuspendModifier")
internal suspend fun isManageableResult(isManageable: Boolean): Boolean {
    return isManageable
}
