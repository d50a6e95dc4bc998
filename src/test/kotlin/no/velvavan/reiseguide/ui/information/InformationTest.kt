/*
 * Opens the information tab through AppScreen and checks the article index loaded from the
 * backend. It covers the titles in order, an article rendered from Markdown with a working back
 * button, and an article with a URL that is handed to the system instead of opening in the app.
 * Setup waits for exactly three rows before each test, and teardown closes the screen.
 */
package no.velvavan.reiseguide.ui.information

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.ui.login.AppScreen
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.loggedIn
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.nextOpenedUri
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.rows
import no.velvavan.reiseguide.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Information tab jobs. */
@RunWith(RobolectricTestRunner::class)
class InformationTest {
    private lateinit var app: AppScreen
    private lateinit var list: RecyclerView

    @Before
    fun openInformation() {
        loggedIn()
        app = AppScreen()
        app.tapBar(R.id.information)
        val index = app.waitFor<InformationIndexFragment>(20000)
        list = index.requireView().findViewById(R.id.article_list)!!
        // Exactly three rows, since the tests below pick rows 0 and 2 by position.
        waitUntil { rows(list).size == 3 }
    }

    @After
    fun close() = app.close()

    private fun titles() = rows(list).map { it.findViewById<TextView>(R.id.title)!!.text.toString() }

    @Test
    fun listsArticlesFromBackend() {
        assertEquals(listOf("How to use your membership card", "Overnight rules", "Road reports"), titles())
    }

    @Test
    fun articleOpensAsMarkdownAndBackReturns() {
        rows(list)[0].performClick()
        val article = app.waitFor<ArticleFragment>()
        val view = article.requireView()
        assertEquals("How to use your membership card", view.findViewById<TextView>(R.id.title)!!.text.toString())
        val content = view.findViewById<TextView>(R.id.content)!!.text
        // Markdown is rendered: no "##" or "**" markers left, the heading and bold text remain.
        assertTrue(content.toString(), content.startsWith("The membership card") && "**" !in content && "record your visit" in content)
        view.findViewById<android.view.View>(R.id.back_button)!!.performClick()
        waitUntil { app.destination == R.id.info_dest }
    }

    @Test
    fun articleWithUrlOpensOutsideTheApp() {
        rows(list)[2].performClick()
        // nextOpenedUri returns what the app asked the system to open. Staying on the index
        // destination shows that no in-app screen was pushed.
        assertEquals("https://www.vegvesen.example.no/traffic", nextOpenedUri())
        assertEquals(R.id.info_dest, app.destination)
    }
}
