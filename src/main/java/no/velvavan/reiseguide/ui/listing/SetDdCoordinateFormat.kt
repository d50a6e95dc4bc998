/*
 * Saves Coordinate.Format.DD as the coordinate mode preference; it must run from a coroutine.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.system.storage.Preference

suspend fun setDdCoordinateFormat() {
    Preference.coordinateMode.set(Coordinate.Format.DD)
}
