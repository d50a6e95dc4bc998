// Stand-in for the Android device that starts the app: Robolectric creates BaseApplication and MainActivity from the
// manifest, with the members API stand-in (stubs/backend) on 127.0.0.1; prints the first screen's visible texts and
// writes a PNG of it. Run: mvn -B test -Dtest=AppStart [-Dlogin=EMAIL:PASSWORD]
package no.velvavan.reiseguide.stubs.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import java.io.File
import java.time.Duration
import no.velvavan.reiseguide.MainActivity
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.stubs.backend.BackendServer
import no.velvavan.reiseguide.system.network.apiBaseUrl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = BackendServer().start()
        apiBaseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        System.getProperty("login")?.takeIf { it.isNotBlank() }?.let { login ->
            val root = activity.window.decorView
            root.findViewById<EditText>(R.id.email_input)!!.setText(login.substringBefore(':'))
            root.findViewById<EditText>(R.id.password_input)!!.setText(login.substringAfter(':'))
            root.findViewById<ViewGroup>(R.id.login_btn)!!.getChildAt(0).performClick()
            settle()
        }
        val root = activity.window.decorView
        val destination = activity.findViewById<View>(R.id.nav_host_fragment)!!.findNavController().currentDestination
        println("Screen: ${destination?.label ?: activity.resources.getResourceEntryName(destination!!.id)}")
        texts(root).forEach { println("  $it") }
        val png = File(System.getProperty("screenshot", "target/app-start.png")).absoluteFile
        png.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: $png")
        server.stop()
    }

    /** Runs the main looper while the app's IO threads fetch from the backend. */
    private fun settle() = repeat(100) {
        // Robolectric runs the main looper in paused mode, so unlike on a device it only moves
        // when idled here. Each round advances the clock 50 ms, so 100 rounds give about 5 s of
        // app time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(30)
    }

    /** Texts of the views that are shown and at least partly on screen. */
    private fun texts(view: View): List<String> = when {
        !view.isVisible || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
