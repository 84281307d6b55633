/*
 * Confirmation dialog that closes the verse editor when the user agrees to quit. Cancel closes
 * only this dialog. Confirm closes this dialog and then finds the dialog fragment tagged
 * "VerseEditDialogFragment" in the same parent fragment manager and closes it too.
 * ShareVerseFragment shows the editor under that tag. The window width is set in onStart to the
 * screen width minus 40dp, and the height wraps the content.
 */
package team.pitstops.devout.ui.share

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.skydoves.bindables.BindingDialogFragment
import team.pitstops.devout.R
import team.pitstops.devout.databinding.DialogFragmentQuitConfirmBinding
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.extensions.windowSize

class QuitConfirmDialogFragment : BindingDialogFragment<DialogFragmentQuitConfirmBinding>(
    R.layout.dialog_fragment_quit_confirm
) {
    companion object {

    }

    /**
     * The dialog uses the app's dialog theme, and its content comes from binding in onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.AppTheme_Dialog)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of the super call is discarded. binding is read only after the base class has
        // handled the layout given to its constructor.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, once the dialog window exists. For example, on a 1080px-wide
        // window where dpToPx(40) gives 120, the dialog is 960px wide.
        dialog?.window?.setLayout(
            requireActivity().windowSize().width - requireContext().dpToPx(40),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the tap close the dialog even after the host has saved its
        // state.
        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
            val dialogFragment =
                parentFragmentManager.findFragmentByTag("VerseEditDialogFragment") as? DialogFragment
            dialogFragment?.dismissAllowingStateLoss()
        }
    }
}
