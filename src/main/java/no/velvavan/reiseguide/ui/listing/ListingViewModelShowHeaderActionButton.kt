/*
 * Shows the header action button exactly when a button type is present.
 */
package no.velvavan.reiseguide.ui.listing

@Suppress("RedundantSuspendModifier")
internal suspend fun showHeaderActionButton(button: ListingViewModel.HeaderActionButton?): Boolean {
    return button != null
}
