/*
 * Answers a WebView file input by letting the user take a photo or pick an image.
 * onShowFileChooser stores the WebView's callback and the path of a fresh camera file, then
 * launches a chooser. The result handler registered at construction picks the returned URI, hands
 * it to the callback, and then clears both fields. Only one request is held at a time.
 */
package no.velvavan.reiseguide.ui.common

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.fragment.app.Fragment

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import timber.log.Timber

class WebViewChromeClient(owner: Fragment) : WebChromeClient() {

    /**
     * Registered at construction because the Activity Result API requires registration before the
     * owner fragment is started.
     */
    private val startActivity = owner.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val value = it.run {
            // No returned URI but a non-empty capture file means the camera wrote the photo; an
            // empty file means no picture was taken.
            val hasPendingImage = (data?.data == null && activeTakePicturePath != null && Uri.parse(activeTakePicturePath!!).toFile().length() > 0)
            when {
                hasPendingImage -> {
                    activeTakePicturePath?.let {
                        val pictureUri: Uri? = Uri.parse(it)
                        pictureUri?.let { arrayOf(pictureUri) }
                    }
                }
                data?.data != null -> {
                    data?.data?.let { arrayOf(it) }
                }
                else -> null
            }
        }
        // A cancelled or empty result yields null, which the WebView treats as no file chosen.
        activeCallback?.onReceiveValue(value)
        activeCallback = null
        activeTakePicturePath = null
    }

    private var activeCallback: ValueCallback<Array<Uri>>? = null
    private var activeTakePicturePath: String? = null

    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                                   fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
        // Double check that we don't have any existing callbacks
        activeCallback?.onReceiveValue(null)
        this.activeCallback = filePathCallback
        var takePictureIntent: Intent? = null
        try {
            val file = createImageFile()
            activeTakePicturePath = "file:${file.absolutePath}"
            takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                // A content URI from the app's FileProvider: a file URI may not leave the process.
                putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(webView.context, webView.context.packageName + ".fileprovider", file))
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        } catch (e: IOException) {
            // If the file can't be created, the chooser still opens and offers only the content
            // picker.
            Timber.e(e)
        }
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        val intentArray = takePictureIntent?.run { arrayOf(this) } ?: emptyArray()
        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            putExtra(Intent.EXTRA_TITLE, "Image Chooser")
            // The camera intent, when present, is offered alongside the content picker in the same
            // chooser.
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        }
        startActivity.launch(chooserIntent)

        // True tells the WebView that this client will deliver the result through the callback.
        return true
    }

    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val filename = "img_${timeStamp}_"
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

        // createTempFile inserts random characters between the timestamped prefix and the .jpg
        // suffix, so two calls within one second still get distinct files.
        return File.createTempFile(filename, ".jpg", storageDir)
    }
}
