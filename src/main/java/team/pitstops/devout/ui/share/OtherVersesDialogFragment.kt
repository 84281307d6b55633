/*
 * Full-screen dialog that lists the other prayer sessions, using ShareViewModel shared with the
 * host activity through activityViewModels. Two observers copy the view model's histories and
 * sessions into OtherVersesAdapter, and the afternoon check-in is dropped while it is locked in
 * preferences. Picking a session that has a verse writes that verse and its form back to the
 * shared view model and closes the dialog. Picking one without a verse starts PrayerActivity for
 * that session and finishes the host activity.
 */
package team.pitstops.devout.ui.share

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.BindingDialogFragment
import team.pitstops.devout.R
import team.pitstops.devout.databinding.DialogFragmentOtherVersesBinding
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.PrayerSession
import team.pitstops.devout.ui.prayer.PrayerActivity
import team.pitstops.devout.ui.prayer.PrayerPath

class OtherVersesDialogFragment : BindingDialogFragment<DialogFragmentOtherVersesBinding>(R.layout.dialog_fragment_other_verses), OtherVersesAdapter.Delegate {
  private val shareViewModel: ShareViewModel by activityViewModels()
  private val verseAdapter = OtherVersesAdapter(this)

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Dialog(requireContext(), R.style.Theme_Devout_Dialog_FullScreen)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding.vm = shareViewModel
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Stretches the dialog window to fill the screen in both directions.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.closeButton.setOnClickListener {
      dismissAllowingStateLoss()
    }

    binding.versesList.adapter = verseAdapter
    binding.versesList.addItemDecoration(object : DividerItemDecoration(requireActivity(), LinearLayout.VERTICAL) {
      // No divider after the last item
      override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        // For example, with three rows the child at position 2 gets zero offsets, while positions
        // 0 and 1 keep the divider spacing.
        if (index == state.itemCount - 1) {
          outRect.setEmpty()
        } else {
          super.getItemOffsets(outRect, view, parent, state)
        }
      }
    }.apply {
      // The custom divider drawable is applied only when a context exists and the drawable loads.
      // Otherwise DividerItemDecoration keeps its default.
      context?.let {
        ContextCompat.getDrawable(it, R.drawable.divider_other_verses)
      }?.let {
        setDrawable(it)
      }
    })

    // Each emission replaces the whole list, so a full data-set change is reported instead of
    // item-level updates.
    shareViewModel.histories.observe(viewLifecycleOwner, Observer {
      verseAdapter.histories.clear()
      verseAdapter.histories.addAll(it)
      verseAdapter.notifyDataSetChanged()
    })
    shareViewModel.sessions.observe(viewLifecycleOwner, Observer { sessions ->
      val selectableSessions = if (shareViewModel.preferences.afternoonCheckInLocked) {
        sessions.filterNot { session -> session.type == PrayerForm.AFTERNOON_CHECKIN }
      } else {
        sessions
      }
      verseAdapter.sessions.clear()
      verseAdapter.sessions.addAll(selectableSessions)
      verseAdapter.notifyDataSetChanged()
    })
  }

  override fun onVerseSelected(selectedVerse: PrayerVerse?, prayerSession: PrayerSession) {
    if (selectedVerse != null) {
      // Because the view model is scoped to the activity, the host screen sees the new verse and
      // form once the dialog closes.
      shareViewModel.todayVerse.value = selectedVerse
      shareViewModel.prayerForm = prayerSession.type
      dismissAllowingStateLoss()
    } else {
      // With no verse yet for this session, the user is sent to pray it first, entering with
      // PrayerPath.HOME.
      startActivity(PrayerActivity.createIntent(requireContext(), prayerSession, PrayerPath.HOME))
      activity?.finish()
    }
  }

  companion object
}
