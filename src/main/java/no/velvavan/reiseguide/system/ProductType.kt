/*
 * Physical or digital product kind; toString gives lowercase, and fromRemote maps exactly those
 * strings back, null otherwise.
 */
package no.velvavan.reiseguide.system

enum class ProductType {
    PHYSICAL,
    DIGITAL;

    override fun toString(): String {
        return this.name.lowercase()
    }

    companion object {
        fun fromRemote(api: String): ProductType? {
            return when (api) {
                "digital" -> DIGITAL
                "physical" -> PHYSICAL
                else -> null
            }
        }
    }
}
