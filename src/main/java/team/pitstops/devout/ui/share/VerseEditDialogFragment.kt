/*
 * Full-screen dialog where the user edits the card style and verse text size on a private
 * VerseEditViewModel draft. In onViewCreated, the draft is seeded from the activity-scoped
 * ShareViewModel. Tapping the description view commits the draft back. Tapping the title view or
 * pressing back dismisses the dialog only when the draft matches the committed values; otherwise
 * it shows QuitConfirmDialogFragment and stays open.
 */
package team.pitstops.devout.ui.share

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.skydoves.bindables.BindingDialogFragment
import team.pitstops.devout.R
import team.pitstops.devout.databinding.DialogFragmentVerseEditBinding

class VerseEditDialogFragment : BindingDialogFragment<DialogFragmentVerseEditBinding>(R.layout.dialog_fragment_verse_edit),
  IllustThumbnailAdapter.Delegate {
  private val editViewModel: VerseEditViewModel by viewModels()

  /**
   * Activity scope lets this dialog share the same instance as the screen that opened it.
   */
  private val shareViewModel: ShareViewModel by activityViewModels()

  override fun onCardResourceSelected(cardRes: VerseCardResource) {
    editViewModel.cardResource = cardRes
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return object : Dialog(requireContext(), R.style.FullScreenDialog) {
      override fun onBackPressed() {
        // The custom Dialog overrides back so unsaved edits trigger the confirmation instead of
        // closing.
        if (hasChanges(this@VerseEditDialogFragment)) {
          QuitConfirmDialogFragment().show(
            parentFragmentManager, QuitConfirmDialogFragment::class.java.simpleName,
          )
        } else {
          super.onBackPressed()
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    // A lifecycle owner is needed for the bound LiveData to update the layout.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.vm = editViewModel
    binding.topicalBibleVm = shareViewModel
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Stretches the window to fill the screen each time the dialog starts.
    dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Seeding must come before the adapter and slider below, because both read their starting
    // values from the draft.
    editViewModel.cardResource = shareViewModel.cardResource
    editViewModel.verseTextSize = shareViewModel.verseTextSize

    binding.titleView.setOnClickListener {
      if (hasChanges(this)) {
        QuitConfirmDialogFragment().show(
          parentFragmentManager, QuitConfirmDialogFragment::class.java.simpleName,
        )
      } else {
        this.dismissAllowingStateLoss()
      }
    }

    // Commits both values without comparing them and then closes.
    binding.descriptionView.setOnClickListener {
      shareViewModel.cardResource = editViewModel.cardResource
      shareViewModel.verseTextSize = editViewModel.verseTextSize

      this.dismissAllowingStateLoss()
    }

    // The adapter starts with the draft's card selected; picks come back through
    // onCardResourceSelected.
    binding.verseList.adapter =
      IllustThumbnailAdapter(editViewModel.cardResource, delegate = this)
    binding.sizeSlider.apply {
      value = editViewModel.verseTextSize
      // Every slider move updates the draft at once, so hasChanges sees it right away.
      addOnChangeListener { _, value, _ ->
        editViewModel.verseTextSize = value
      }
    }
  }

  companion object {
    private const val defaultPosition = 0

    /**
     * True if either value differs; sizes are compared exactly, so 20f against 20.5f counts as a
     * change.
     */
    private fun hasChanges(f: VerseEditDialogFragment) =
      f.editViewModel.cardResource != f.shareViewModel.cardResource || f.editViewModel.verseTextSize != f.shareViewModel.verseTextSize
  }
}
