/*
 * Draws the Turistveg lines and endpoints from the latest list whenever they are switched on, and
 * clears both Turistveg managers whenever they are switched off.
 */
package no.velvavan.reiseguide.ui.map

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.turistveg.models.Turistveg

internal class TuristvegCollector(
    private val mapDataController: MapDataController,
) : FlowCollector<Pair<Boolean, List<Turistveg>>> {
    override suspend fun emit(value: Pair<Boolean, List<Turistveg>>) {
        val (showTuristveger, turistveger) = value
        if (showTuristveger) {
            mapDataController.reloadTuristveger(turistveger)
        } else {
            mapDataController.turistvegLineManager.deleteAll()
            mapDataController.turistvegPointManager.deleteAll()
        }
    }
}
