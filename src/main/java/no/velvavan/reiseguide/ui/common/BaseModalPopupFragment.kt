/*
 * Provides a base for full-screen popup fragments that slide in from the bottom. Each popup wraps
 * a subclass-supplied view in a shared layout with an optional back toolbar, and hides the
 * activity's floating bar while shown. onCreateView builds the frame, asks the subclass for its
 * content through onCreateChildView, and binds the title flow to the toolbar. onViewCreated pads
 * for system bars and hides the floating bar, first recording the bar's previous value so
 * onDestroyView can restore it. Subclasses change the look by overriding backgroundAlpha and
 * toolbarEnabled, which are read each time the view is created.
 */
package no.velvavan.reiseguide.ui.common

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.transition.Slide
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentBaseModalPopupBinding
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.ui.main.FloatingBarViewModel

abstract class BaseModalPopupFragment: Fragment() {
    private val floatingBarViewModel: FloatingBarViewModel by activityViewModels()
    /**
     * Holds the floating bar's hidden value as seen in onViewCreated; while it is null,
     * onDestroyView restores nothing.
     */
    private var previousFloatingBarState: Boolean? = null

    /**
     * Null values are filtered out before reaching the toolbar, so setting null keeps the last
     * shown title.
     */
    protected val title: MutableStateFlow<String?> = MutableStateFlow(null)
    open val backgroundAlpha = 1f
    open val toolbarEnabled = true
    /**
     * Reads through baseBinding, so it throws if used before onCreateView has assigned it.
     */
    protected val menu: Menu
        get() = baseBinding.toolbar.menu

    internal lateinit var baseBinding: FragmentBaseModalPopupBinding

    abstract fun onCreateChildView(inflater: LayoutInflater, container: ViewGroup): View

    fun dismiss() {
        parentFragmentManager.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = Slide().apply {
            slideEdge = Gravity.BOTTOM
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        baseBinding = FragmentBaseModalPopupBinding.inflate(inflater, container, false)
        baseBinding.lifecycleOwner = viewLifecycleOwner

        // Alpha is scaled to 0–255 and applied to the default background colour, e.g. 0.5f gives
        // 127.5, rounded to 128; at exactly 1f the layout's own background is left untouched.
        if (backgroundAlpha != 1f) {
            val backgroundColorWithAlpha =
                    ColorUtils.setAlphaComponent(
                            ContextCompat.getColor(requireContext(), R.color.default_background),
                            (backgroundAlpha * 255).roundToInt()
                    )
            baseBinding.rootLayout.setBackgroundColor(backgroundColorWithAlpha)
        }
        
        if (toolbarEnabled) {
            baseBinding.toolbar.setNavigationIcon(com.mapbox.maps.R.drawable.abc_ic_ab_back_material)
            baseBinding.toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }
        else {
            baseBinding.toolbar.visibility = View.GONE
        }

        val childView = onCreateChildView(inflater = inflater, baseBinding.container)
        baseBinding.container.addView(childView)

        viewLifecycleOwner.repeatInLifecycle {
            // Collected within the view lifecycle owner's scope rather than the fragment's, so
            // updates are tied to the current view.
            title.filterNotNull().collectIn(this) {
                baseBinding.toolbar.title = it
            }
        }

        return baseBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseBinding.root.applyWindowInsets { v, insets ->
            v.updatePadding(
                left = insets.systemBars.left,
                top = insets.systemBars.top,
                right = insets.systemBars.right,
                bottom = insets.systemBars.bottom,
            )

            // Returning CONSUMED keeps the insets from reaching child views, so only the root gets
            // system-bar padding.
            WindowInsetsCompat.CONSUMED
        }

        // Read before hiding, so the restore returns the bar to its earlier state, e.g. still
        // hidden if something else had already hidden it.
        previousFloatingBarState = floatingBarViewModel.hidden.value
        floatingBarViewModel.hidden.tryEmit(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        previousFloatingBarState?.let { floatingBarViewModel.hidden.tryEmit(it) }
    }
}
