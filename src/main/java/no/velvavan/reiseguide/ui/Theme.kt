/*
 * Reports whether the app's current configuration is in night mode and builds a Markdown renderer
 * with HTML support and custom spacing. Both getters read the global app instance through app!!,
 * so they throw if it is null, and each access computes a fresh result.
 */
package no.velvavan.reiseguide.ui

import android.content.res.Configuration
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.core.spans.LastLineSpacingSpan
import io.noties.markwon.html.HtmlPlugin
import no.velvavan.reiseguide.system.prelude.app
import no.velvavan.reiseguide.system.prelude.dpToPx
import org.commonmark.node.ListItem
import org.commonmark.node.Paragraph

class Theme {
    enum class UIMode {
        LIGHT,
        DARK
    }

    /**
     * Only the night bits of the configuration are compared, so NIGHT_NO, NIGHT_UNDEFINED and any
     * other value all fall back to LIGHT.
     */
    val uiMode: UIMode
        get() {
            return when (app!!.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> UIMode.DARK
                else -> UIMode.LIGHT
            }
        }

    val defaultMarkdown: Markwon
        get() {
            // This single height from 6.dpToPx() is shared by the thematic break and the trailing
            // spacing spans below.
            val dividerHeight = 6.dpToPx()
            return Markwon.builder(app!!)
                .usePlugin(HtmlPlugin.create())
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureTheme(builder: MarkwonTheme.Builder) {
                        builder
                            .headingBreakHeight(1)
                            .thematicBreakHeight(dividerHeight)
                    }
                })
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                        // The spacing span is prepended for list items, so it runs before any
                        // existing list item factories, and appended for paragraphs, so it runs
                        // after theirs.
                        builder
                            .prependFactory(ListItem::class.java) { _, _ -> LastLineSpacingSpan(dividerHeight) }
                            .appendFactory(Paragraph::class.java) { _, _ -> LastLineSpacingSpan(dividerHeight) }
                    }
                })
                .build()
        }
}
