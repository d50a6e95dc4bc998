/*
 * Gathers menu entries, each pairing a title and an optional text color with a suspend action run
 * on click.
 */
package no.velvavan.reiseguide.ui.alerts

class ActionSheetOptions(
    val buttons: MutableList<Button> = mutableListOf()
) {
    class Button(
        val title: String,
        val color: Int?,
        val action: suspend () -> Unit
    )

    fun button(
        title: String,
        titleColor: Int? = null,
        onClick: suspend () -> Unit
    ) {
        buttons.add(Button(title, titleColor, onClick))
    }
}
