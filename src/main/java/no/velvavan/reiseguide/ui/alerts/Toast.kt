/*
 * Shows custom long toasts with an icon, a tint and a placement. The three wrappers each fix an
 * icon, a color and a gravity: success goes at the top in green, info at the bottom in grey, and
 * errors at the bottom in red. Every path goes through showToast, which launches on the main
 * dispatcher so it can be called from any thread. It returns the launched Job.
 */
package no.velvavan.reiseguide.ui.alerts

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.ToastErrorBinding
import no.velvavan.reiseguide.system.prelude.app
import no.velvavan.reiseguide.system.prelude.dpToPx
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.system.prelude.toDrawable

fun showSuccessToast(text: String): Job {
    return showToast(text, R.drawable.ic_checkmark_circle, R.color.green, Gravity.TOP)
}

fun showInfoToast(text: String): Job {
    return showToast(text, R.drawable.ic_info, R.color.divider_grey, Gravity.BOTTOM)
}

fun showErrorToast(text: String): Job {
    return showToast(text, R.drawable.ic_warning, R.color.red, Gravity.BOTTOM)
}

/**
 * Shows a long toast with an optional tinted icon on the main thread; does nothing without an app instance.
 */
fun showToast(text: String, @DrawableRes icon: Int?, @ColorRes iconColor: Int?, gravity: Int?): Job {
    return CoroutineScope(Dispatchers.Main).launch {
        app?.let { app ->
            val toast = Toast(app)
            val binding = ToastErrorBinding.inflate(LayoutInflater.from(app))
            binding.icon = icon?.toDrawable()
            binding.text = text
            binding.iconColor = iconColor?.toColor()
            toast.view = binding.root
            toast.duration = Toast.LENGTH_LONG
            // A null gravity keeps the toast's default placement. Otherwise the vertical offset is
            // 24.dpToPx() for BOTTOM and 12.dpToPx() for any other gravity, such as TOP.
            if (gravity != null) {
                toast.setGravity(gravity, 0, if (gravity == Gravity.BOTTOM) 24.dpToPx() else 12.dpToPx())
            }
            toast.show()
        }
    }
}
