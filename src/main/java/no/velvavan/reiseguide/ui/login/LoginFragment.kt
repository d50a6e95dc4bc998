/*
 * Shows the sign-in screen and sends the user on once the login state is known. The fragment
 * creates its own view model and reads two activity-scoped ones. onCreateView inflates the binding
 * and installs keyboard handling, and onViewCreated starts collecting flows. The view model
 * signals sign-in, forgot and register through channels, and the fragment answers by reading the
 * text fields and calling back or navigating. The login state, pending universal links and the
 * register signal each lead to the map or to a web view page.
 */
package no.velvavan.reiseguide.ui.login

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber
import no.velvavan.reiseguide.MainViewModel
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentLoginBinding
import no.velvavan.reiseguide.story.common.BuildFlavor
import no.velvavan.reiseguide.story.common.appFlavor
import no.velvavan.reiseguide.system.applink.UniversalLink
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.dismissKeyboard
import no.velvavan.reiseguide.system.prelude.dpToPx
import no.velvavan.reiseguide.system.prelude.keyboard
import no.velvavan.reiseguide.system.prelude.navigateSafe
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.ui.common.WebViewFragment
import no.velvavan.reiseguide.ui.main.FloatingBarViewModel

class LoginFragment : Fragment() {

    internal val viewModel: LoginViewModel by viewModels()
    private val floatingBarViewModel: FloatingBarViewModel by activityViewModels()
    internal val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; handleKeyboard and every collector read it, so it must be set
     * before they run.
     */
    lateinit var binding: FragmentLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On the STATIONS flavor the screen is skipped before any view exists, and the user goes
        // straight to the map.
        if (appFlavor == BuildFlavor.STATIONS) {
            findNavController().navigateSafe(R.id.login_to_map)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLoginBinding.inflate(inflater, container, false)
        this.binding = binding
        // Lets layout expressions bound to the view model follow the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Must come after the binding is assigned, because the listeners it installs read it.
        handleKeyboard()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        collectFlows()

        // Hides the activity's shared floating bar while this screen is shown.
        floatingBarViewModel.hidden.tryEmit(true)
    }

    private fun handleKeyboard() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.formLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            // Lift the form above the keyboard while it is shown
            binding.formLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // For example, a 300 px keyboard inset gives a bottom margin of 300 plus 24 dp in
                // pixels and a top margin of 0; with no keyboard the form is pulled up by 72 dp
                // instead.
                val inset = insets.keyboard.bottom

                if (inset > 0) {
                    bottomMargin = inset + dpToPx(24)
                    topMargin = 0
                } else {
                    topMargin = dpToPx(-72)
                    bottomMargin = 0
                }
            }

            // Consumed insets are not passed on to child views, so only this listener reacts to
            // them.
            WindowInsetsCompat.CONSUMED
        }

        binding.passwordInput.setOnKeyListener { view, keyCode, event ->
            // Enter sends a key down and a key up; only the down acts, so one press asks once.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                binding.passwordInput.clearFocus()
                activity?.dismissKeyboard(view)

                viewModel.onTapPrimary()
            }
            // Returning false leaves the event unhandled, so the field still gets the key itself.
            false
        }
    }

    private fun collectFlows() = viewLifecycleOwner.repeatInLifecycle {
        // The field text is read when the signal arrives, so it matches what is on screen at that
        // moment.
        viewModel.onSignIn.receiveAsFlow().collectIn(this) {
            viewModel.signIn(binding.emailInput.text.toString(), binding.passwordInput.text.toString())
        }
        viewModel.onForgot.receiveAsFlow().collectIn(this) {
            viewModel.forgot(binding.emailInput.text.toString())
        }
        // Blank values are dropped, so only a non-empty success message closes the keyboard.
        viewModel.forgotSuccess.filter { it.isNotBlank() }.collectIn(this) {
            binding.emailInput.clearFocus()
            activity?.dismissKeyboard(binding.emailInput)
        }
        viewModel.isLoggedIn.collectIn(this) {
            Timber.i("isLoggedIn: $it")

            if (it) {
                findNavController().navigateSafe(R.id.login_to_map)
            } else {
                // A false login state clears isInitializing instead of navigating.
                viewModel.isInitializing.emit(false)
            }
        }
        viewModel.onRegister.receiveAsFlow().collectIn(this) {
            findNavController().navigateSafe(R.id.web_view, bundleOf("page_id" to WebViewFragment.Page.SIGNUP))
        }
        mainViewModel.universalLink.filterNotNull().collectIn(this) {
            when (it) {
                is UniversalLink.Link.Signup -> {
                    // Resetting the link to null marks it as handled; filterNotNull then drops the
                    // null, so the link is acted on only once.
                    mainViewModel.universalLink.emit(null)
                    delay(250)
                    // The link's query is passed on as extra_query so the signup page receives it.
                    findNavController().navigateSafe(R.id.web_view, bundleOf("page_id" to WebViewFragment.Page.SIGNUP, "extra_query" to it.query))
                }
                is UniversalLink.Link.ForgotCallback -> {
                    mainViewModel.universalLink.emit(null)
                    delay(250)
                    findNavController().navigateSafe(R.id.web_view, bundleOf("page_id" to WebViewFragment.Page.PASSWORD, "extra_query" to it.query))
                }
                else -> {}
            }
        }
    }
}
