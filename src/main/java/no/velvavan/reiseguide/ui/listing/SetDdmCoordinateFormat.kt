/*
 * Saves Coordinate.Format.DDM as the coordinate mode preference; it must run from a coroutine.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.system.storage.Preference

suspend fun setDdmCoordinateFormat() {
    Preference.coordinateMode.set(Coordinate.Format.DDM)
}
