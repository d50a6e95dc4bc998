/*
 * Enum of two transport kinds, motorhome and camping, with no extra behaviour.
 */
package no.velvavan.reiseguide.story.user.models

enum class TransportType {
    MOTORHOME,
    CAMPING,
}
