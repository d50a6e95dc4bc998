// Stand-in for FlagKit: the flag drawable of a region code, looked up as "flag_<code>" in the app's resources.
package com.murgupluoglu.flagkit

import android.annotation.SuppressLint
import android.content.Context

object FlagKit {
    /** 0 when the app has no flag for the code. */
    @SuppressLint("DiscouragedApi")
    fun getResId(context: Context, flagName: String): Int =
        context.resources.getIdentifier("flag_" + flagName.lowercase(), "drawable", context.packageName)
}
