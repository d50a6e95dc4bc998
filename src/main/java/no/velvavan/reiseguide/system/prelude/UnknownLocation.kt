package no.velvavan.reiseguide.system.prelude

import android.location.Location

/**
 * Stands for "no fix yet"; callers check it with `is UnknownLocation`.
 */
class UnknownLocation : Location("unknown")
