/*
 * Convenience extensions that reach app-wide services through BaseApplication.globalContext:
 * resource lookups, dp conversion, view and dial intents, keyboard hiding and clipboard copy. Each
 * resource helper returns an empty string, zero or null when no global context is set, instead of
 * throwing.
 */
package no.velvavan.reiseguide.system.prelude

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt
import no.velvavan.reiseguide.BaseApplication
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.ui.alerts.showErrorToast

/**
 * Include to add convenience methods for converting types
 */

val Context.app: BaseApplication get() {
    // Throws ClassCastException if the application context is not a BaseApplication.
    return applicationContext as BaseApplication
}

/**
 * Null when no global context is set.
 */
val app: BaseApplication? get() {
    return BaseApplication.globalContext?.app
}

fun Context.isTablet(): Boolean {
    // Returns false when resources are null.
    return resources?.getBoolean(R.bool.isTablet) ?: false
}

/**
 * Throws if either the parent or the grandparent fragment is missing.
 */
fun Fragment.requireGrandParentFragment(): Fragment = requireParentFragment().requireParentFragment()

fun Int.dpToPx(): Int {
    // For example, 16 dp on a screen with density 2.0 gives 32 px.
    return BaseApplication.globalContext?.let { context ->
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics
        ).roundToInt()
    } ?: 0
}

fun Uri.open() {
    try {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than an activity. If app is null, nothing happens and no toast is shown.
        app?.startActivity(Intent(Intent.ACTION_VIEW, this).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }, null)
    } catch(e: ActivityNotFoundException) {
        showErrorToast("No application available to handle open")
    }
}

fun Uri.call() {
    try {
        app?.startActivity(Intent(Intent.ACTION_DIAL, this).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }, null)
    } catch(e: ActivityNotFoundException) {
        showErrorToast("No application available to handle call")
    }
}

fun Activity.dismissKeyboard() {
    val inputMethodManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)
    inputMethodManager?.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
}
fun Activity.dismissKeyboard(view: View) {
    val inputMethodManager: InputMethodManager? = ContextCompat.getSystemService(this, InputMethodManager::class.java)
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.copyToClipboard(string: String) {
    val clipboard: ClipboardManager? = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    // The copied text also serves as the clip's label.
    val clip: ClipData = ClipData.newPlainText(string, string)
    clipboard?.setPrimaryClip(clip)
}

fun Int.l10n(): String =
    BaseApplication.globalContext?.let {
        it.getString(this) ?: ""
    } ?: ""

fun Int.l10n(vararg formats: Any?): String =
    BaseApplication.globalContext?.let {
        it.getString(this, *formats) ?: ""
    } ?: ""

fun Int.pluralL10n(quantity: Int, vararg formats: Any?): String =
    BaseApplication.globalContext?.let {
        // quantity picks the plural form and formats fill its placeholders, so quantity 3 with
        // format argument 3 can give "3 items".
        it.resources?.getQuantityString(this, quantity, *formats) ?: ""
    } ?: ""

fun Int.toDimenPx(): Int =
    BaseApplication.globalContext?.let {
        // getDimension already returns density-scaled pixels, which are rounded to the nearest
        // int.
        it.resources?.getDimension(this)?.roundToInt()
    } ?: 0

fun Int.toColor(): Int =
    BaseApplication.globalContext?.let {
        ContextCompat.getColor(it, this)
    } ?: 0

fun Int.toDrawable(): Drawable? =
    BaseApplication.globalContext?.let {
        AppCompatResources.getDrawable(it, this)
    }
