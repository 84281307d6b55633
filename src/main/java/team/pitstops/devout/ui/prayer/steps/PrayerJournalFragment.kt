/*
 * Runs the journal step of a prayer session, with the shared PrayerViewModel bound to the layout.
 * It keeps prayerStep at JOURNAL_SKIP or JOURNAL_DONE depending on whether the editor text is
 * blank. Typed text is copied into viewModel.journal only when journalEditor loses focus. A
 * keyboard listener moves focus to the root when the keyboard hides, so dismissing the keyboard
 * also stores the text. That listener is registered in onViewCreated and must be unregistered in
 * onDestroyView.
 */
package team.pitstops.devout.ui.prayer.steps

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import java.util.Locale
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.binding.BaseFragment
import team.pitstops.devout.databinding.FragmentPrayerJournalBinding
import team.pitstops.devout.extensions.inputMethodManager
import team.pitstops.devout.ui.prayer.PrayerStepFragment
import team.pitstops.devout.ui.prayer.PrayerViewModel

class PrayerJournalFragment : BaseFragment<FragmentPrayerJournalBinding>(R.layout.fragment_prayer_journal), PrayerStepFragment {

    private val viewModel: PrayerViewModel by activityViewModels()

    /**
     * Lazy, so requireContext runs only at the first focus change, while the fragment is attached.
     */
    private val inputMethodManager by lazy { requireContext().inputMethodManager() }
    /**
     * Assigned in onViewCreated. onDestroyView reads it, which throws if onViewCreated never ran.
     */
    private lateinit var keyboardVisibilityEventListener: Unregistrar

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            setVm(viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering stops the activity-wide listener from calling requestFocus on the binding
        // of a destroyed view.
        keyboardVisibilityEventListener.unregister()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            journalEditor.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    inputMethodManager.hideSoftInputFromWindow(journalEditor.windowToken, 0)
                    // This is the only place journal is written. Null editor text is stored as an
                    // empty string.
                    viewModel.journal = journalEditor.text?.toString() ?: ""
                } else {
                    inputMethodManager.showSoftInput(journalEditor, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            journalEditor.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Text changes switch only between the two journal states, so typing never
                    // pulls prayerStep back from another step such as DONE.
                    if (viewModel.prayerStep == PrayerStep.JOURNAL_SKIP || viewModel.prayerStep == PrayerStep.JOURNAL_DONE ) {
                        updateJournalStep(editable.toString())
                    }
                }
            })
            // The returned Unregistrar is kept so the listener can be removed with the view.
            keyboardVisibilityEventListener = KeyboardVisibilityEvent.registerEventListener(requireActivity()) { isVisible ->
                if (!isVisible) {
                    // when keyboard was dismissed/hidden, request focus to clear out focus on any edittexts
                    root.requestFocus()
                }
            }
        }
    }

    override fun openStep() {
        // Uses the last text saved on focus loss, not the live editor text, so edits still focused
        // here are not reflected yet.
        updateJournalStep(viewModel.journal)
    }

    private fun updateJournalStep(journal: String?) {
        // Whitespace-only text counts as empty. For example, "  " gives JOURNAL_SKIP and "Thanks"
        // gives JOURNAL_DONE.
        if (journal.isNullOrBlank()) {
            viewModel.prayerStep = PrayerStep.JOURNAL_SKIP
        } else {
            viewModel.prayerStep = PrayerStep.JOURNAL_DONE
        }
    }

    override fun refreshData() {
        EventLoggingManager.logScreenEvent<PrayerJournalFragment>("prayer_journal_view")
    }

    override fun logCompletion() {
        if (isAdded) {
            // The length is read from the editor itself, so it can differ from viewModel.journal
            // when the editor never lost focus.
            EventLoggingManager.logEvent(EventType.PRAYER_JOURNAL_COMPLETED, mapOf(
                    "journal_length" to (binding.journalEditor.text?.length ?: 0),
                    "prayer_form" to viewModel.prayerForm.name.lowercase(Locale.US),
                    "is_review" to viewModel.review,
                    "session_start_path" to viewModel.prayerPath.name.lowercase(Locale.US),
            ))
        }

    }


}
