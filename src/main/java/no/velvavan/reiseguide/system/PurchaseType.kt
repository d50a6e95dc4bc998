/*
 * Current or preorder purchase kind, rendered as lowercase text by toString.
 */
package no.velvavan.reiseguide.system

enum class PurchaseType {
    CURRENT,
    PREORDER;

    override fun toString(): String {
        return this.name.lowercase()
    }
}
