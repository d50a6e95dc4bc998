/*
 * Checks that MapRepository keeps an earlier saved MapData when a new instance changes a toggle
 * before its stored file has loaded. The first instance saves one toggle, and a second instance
 * flips the other toggle right away. Both that instance's data and a third fresh instance must
 * then hold the two toggles together.
 */
package no.velvavan.reiseguide.system.storage

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import no.velvavan.reiseguide.story.map.MapData
import no.velvavan.reiseguide.story.map.MapRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the stored repositories keep across a restart. */
@RunWith(RobolectricTestRunner::class)
class StoredRepositoryTest {
    @Test
    fun aSaveRightAfterTheStartKeepsWhatWasStored() = runBlocking {
        MapRepository().save { MapData(showDumpStations = true) }
        // The next start: the map's other toggle is saved before the stored file has been read.
        val restarted = MapRepository()
        restarted.toggleShowTuristveger()
        // dataWhenReady suspends until the stored file is read, so data.value is checked only
        // after the load and the early toggle have been combined.
        restarted.dataWhenReady.first()
        assertEquals(MapData(showDumpStations = true, showTuristveger = true), restarted.data.value)
        assertEquals(MapData(showDumpStations = true, showTuristveger = true), MapRepository().dataWhenReady.first())
    }
}
