// Stand-in for the Mapbox Maps SDK v11 camera animation plugin (MapAnimationOptions, flyTo).
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

class MapAnimationOptions private constructor(val duration: Long?) {
    class Builder {
        private var duration: Long? = null
        fun duration(duration: Long) = apply { this.duration = duration }
        fun build() = MapAnimationOptions(duration)
    }
}

private const val DEFAULT_DURATION = 1000L

fun MapboxMap.flyTo(
    cameraOptions: CameraOptions,
    animationOptions: MapAnimationOptions? = null,
    animatorListener: Animator.AnimatorListener? = null,
): Cancelable = runCameraAnimation(cameraOptions, animationOptions?.duration ?: DEFAULT_DURATION, animatorListener)
