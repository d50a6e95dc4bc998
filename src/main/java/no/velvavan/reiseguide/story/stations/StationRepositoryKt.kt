package no.velvavan.reiseguide.story.stations

import no.velvavan.reiseguide.system.prelude.app

/**
 * Built on first access; app must be non-null by then.
 */
val stationRepository by lazy { StationRepository(app!!) }
