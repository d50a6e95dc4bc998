/*
 * Camera helpers for Mapbox: one copies a camera state's values into an options builder, and the
 * other flies the camera over a set duration while reporting the outcome through optional
 * callbacks.
 */
package no.velvavan.reiseguide.system.prelude

import android.animation.Animator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo

/**
 * Copies bearing, center, padding, pitch and zoom, so a move can start from the current view and
 * change only some of them.
 */
fun CameraOptions.Builder.fromState(state: CameraState): CameraOptions.Builder =
    this.bearing(state.bearing)
        .center(state.center)
        .padding(state.padding)
        .pitch(state.pitch)
        .zoom(state.zoom)

fun MapboxMap.animateCamera(
    options: CameraOptions,
    duration: Long = 600,
    onCancel: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
) {
    // onComplete runs after onFinish on a normal end and after onCancel on a cancel, so it fires
    // for either outcome. The duration is in milliseconds.
    this.flyTo(options, MapAnimationOptions.Builder().duration(duration).build(),
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                onFinish?.invoke()
                onComplete?.invoke()
            }
            override fun onAnimationCancel(animation: Animator) {
                onCancel?.invoke()
                onComplete?.invoke()
            }
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
}
