/*
 * Data-binding adapters for common view attributes: margins, visibility, tints, images loaded from
 * a URL with Coil, and slider callbacks. There is also a binding extension that exposes the
 * owner's coroutine scope. Each adapter runs whenever its bound expression changes and writes the
 * view state directly.
 */
package no.velvavan.reiseguide.system.prelude

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.slider.Slider
import no.velvavan.reiseguide.R

/**
 * Null until a lifecycle owner is set on the binding.
 */
val ViewDataBinding.lifecycleScope: LifecycleCoroutineScope? get() = lifecycleOwner?.lifecycleScope

/**
 * The float is a pixel value and is truncated. The view's layout params must be
 * MarginLayoutParams, or the cast throws. Reassigning them makes the new margin take effect.
 */
@BindingAdapter("android:layout_marginStart")
fun setMarginStart(view: View, value: Float) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).run {
        marginStart = value.toInt()
        view.layoutParams = this
    }
}

@BindingAdapter("imageUrl")
fun setImageUrl(imageView: ImageView, imageUrl: String?) {
    val imageLoader = Coil.imageLoader(imageView.context)
    // The load runs asynchronously; an animated spinner shows until it finishes, and a warning
    // icon shows if it fails.
    val request = ImageRequest.Builder(imageView.context)
        .data(imageUrl)
        .target(imageView)
        .apply {
            placeholder(CircularProgressDrawable(imageView.context).apply {
                strokeWidth = 5f
                centerRadius = dpToPx(24).toFloat()
                start()
            })
            error(R.drawable.ic_warning)
        }
        .build()
    imageLoader.enqueue(request)
}

@BindingAdapter("imageUrl")
fun setImageUrl(imageView: ImageView, imageUrl: Uri?) {
    // Lets the same attribute accept a Uri by delegating with its string form.
    setImageUrl(imageView, imageUrl?.toString())
}

@BindingAdapter("isVisible")
fun setIsVisible(view: View, visible: Boolean) {
    view.isVisible = visible
}

@BindingAdapter("tintColor")
fun setTintColor(imageView: ImageView, color: Int) {
    // SRC_ATOP paints the color only over the image's opaque pixels, so the icon keeps its shape.
    imageView.imageTintMode = PorterDuff.Mode.SRC_ATOP
    imageView.imageTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("app:tint")
fun setTint(imageButton: ImageButton, color: Int) {
    imageButton.imageTintMode = PorterDuff.Mode.SRC_ATOP
    imageButton.imageTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("onSliderValueChange")
fun onSliderValueChange(slider: Slider, listener: OnValueChangeListener) {
    slider.addOnChangeListener { _, value, fromUser ->
        if (fromUser) {
            listener.onValueChanged(value)
        }
    }
}

@BindingAdapter("android:layout_margin")
fun setMargin(view: View, value: Float) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        // Same cast rule as setMarginStart; all four sides get the same truncated value.
        val margin = value.toInt()
        setMargins(margin, margin, margin, margin)
        view.layoutParams = this
    }
}
