package no.velvavan.reiseguide.system

// Entitlement identifiers, accessed through toString()
enum class AccessType {
    VELVAVAN2023;

    /**
     * Callers use this string, so renaming the constant does not change it.
     */
    override fun toString(): String {
        return when (this) {
            VELVAVAN2023 -> "velvavan.access_2023"
        }
    }
}
