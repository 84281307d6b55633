/*
 * Screen that shows a verse card from the activity-scoped ShareViewModel. The user can edit the
 * card, pick other verses, save it as a PNG to the device's pictures, or share it through a
 * chooser. Save and share both render the card layout into a bitmap. Saving goes through
 * storagePermissionGranted: a tap sets it from a permission check and then observes it. A true
 * value writes the image, and a false value launches the permission request, whose grant sets true
 * and makes the same observer run the save. View, save and share events are logged with the view
 * model's prayerForm.
 */
package team.pitstops.devout.ui.share

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.activity.result.registerForActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.FragmentShareVerseBinding
import team.pitstops.devout.databinding.ViewImageSavedToastBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.utils.BitmapUtils

@AndroidEntryPoint
class ShareVerseFragment : Hilt_ShareVerseFragment<FragmentShareVerseBinding>(
    R.layout.fragment_share_verse
) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * activityViewModels gives every fragment under the same activity the same ShareViewModel, so
     * edits made in the dialogs show up on this card.
     */
    private val shareViewModel by activityViewModels<ShareViewModel>()

    /**
     * Holds the latest answer to whether saving may go ahead. Both the save click and the
     * permission callback write to it.
     */
    val storagePermissionGranted = MutableLiveData<Boolean>()

    /**
     * The input permission is bound here, so launch() needs no argument. The callback writes only
     * true. A denial leaves the value as it is, so the observer is not triggered again and does
     * not re-launch the request in a loop.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) {
        if (it) storagePermissionGranted.value = it // isGranted
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = shareViewModel
        // With the view's lifecycle owner, the layout's LiveData bindings update while the view
        // exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.edit.setOnClickListener(object : ThrottledOnClickListener(500) {
            override fun onThrottledClick(v: View) {
                val dialog = VerseEditDialogFragment()
                // QuitConfirmDialogFragment looks up this tag to close the editor, so the two
                // strings must stay the same.
                dialog.show(parentFragmentManager, "VerseEditDialogFragment")
            }
        })
        binding.otherVerses.setOnClickListener(object : ThrottledOnClickListener(500) {
            override fun onThrottledClick(v: View) {
                val dialog = OtherVersesDialogFragment()
                dialog.show(
                    parentFragmentManager,
                    "TopicalVersesDialogFragment"
                )
            }
        })
        binding.save.setOnClickListener(object : ThrottledOnClickListener(500) {
            override fun onThrottledClick(v: View) {
                // Each click swaps in one fresh observer, so repeated taps don't stack observers
                // and save the image several times. The previous tap's observer is removed before
                // the value is set, so it does not see the value too.
                storagePermissionGranted.removeObservers(viewLifecycleOwner)
                val activity = activity
                if (activity != null) {
                    val permissionCheck =
                        ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    // On Q and later the save writes through MediaStore, so this is true whatever
                    // the check returns. For example, on API 30 the value is true, while on API 28
                    // without the permission it is false and the observer requests the permission.
                    storagePermissionGranted.value = permissionCheck == PackageManager.PERMISSION_GRANTED
                            || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                }

                // The value is set before observe(), and LiveData delivers the current value to a
                // new active observer, so the save runs right away.
                storagePermissionGranted.observe(viewLifecycleOwner) { granted ->
                    if (granted) {
                        // The activity is read again because this observer can run later, after a
                        // permission grant, when the fragment may no longer be attached.
                        val activity = this@ShareVerseFragment.activity
                        if (activity != null) {
                            // The card is rendered as it is currently laid out, so any edits made
                            // in the dialogs appear in the image.
                            val bitmap = binding.cardBinding.cardLayout.drawToBitmap()
                            val saved = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val values = ContentValues().apply {
                                    put(
                                        MediaStore.Images.Media.RELATIVE_PATH,
                                        "Pictures/devout/"
                                    )
                                    // The row is inserted as pending, so other apps do not see a
                                    // half-written image. It is cleared below only after the write
                                    // succeeds. If the write fails, the pending row stays and the
                                    // save counts as failed.
                                    put(MediaStore.Images.Media.IS_PENDING, true)
                                }
                                activity.contentResolver.insert(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                                )?.let { uri ->
                                    if (BitmapUtils.writeBitmapPng(
                                            bitmap,
                                            activity.contentResolver.openOutputStream(uri)
                                        )
                                    ) {
                                        // Clearing IS_PENDING through update publishes the
                                        // finished image in the gallery.
                                        values.put(MediaStore.Images.Media.IS_PENDING, false)
                                        activity.contentResolver.update(uri, values, null, null)
                                        true
                                    } else {
                                        false
                                    }
                                } ?: true // a failed insert is still reported as saved
                            } else {
                                // Before Q the image goes into the app's external pictures
                                // directory under devout/. The file is named by the current time
                                // in milliseconds, so each save creates a new file.
                                val dir = File(
                                    "${
                                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
                                    }/devout/"
                                )
                                if (!dir.exists()) dir.mkdirs()

                                val file = File(dir, "${System.currentTimeMillis()}.png")
                                if (BitmapUtils.writeBitmapPng(bitmap, FileOutputStream(file))) {
                                    val values = ContentValues().apply {
                                        put(
                                            MediaStore.Images.Media.DISPLAY_NAME,
                                            file.name.trimEnd('.')
                                        )
                                        // The file path is registered through the DATA column so
                                        // the media store lists the image. The insert result is
                                        // not checked, and the save counts as done once the PNG
                                        // write has succeeded.
                                        put(MediaStore.MediaColumns.DATA, file.absolutePath)
                                    }
                                    activity.contentResolver.insert(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                                    )
                                    true
                                } else {
                                    false
                                }
                            }

                            // A toast appears only on success, and a failed save shows nothing.
                            if (saved) {
                                // The toast uses a custom view and spans the full width near the
                                // bottom, raised 92dp. If the fragment has no context, the let
                                // chain yields null and the ?.show() call skips showing it.
                                context?.let { context ->
                                    DataBindingUtil.inflate<ViewImageSavedToastBinding>(
                                        LayoutInflater.from(context), R.layout.view_image_saved_toast,
                                        null, false
                                    ).let {
                                        Toast(context).apply {
                                            duration = Toast.LENGTH_LONG
                                            setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, context.dpToPx(92))
                                            setView(it.root)
                                        }
                                    }
                                }?.show()
                            }
                        }
                    } else {
                        // If the user grants the permission, the callback sets true and this same
                        // observer, still registered, performs the save.
                        permissionLauncher.launch()
                    }
                }

                // The event is logged on every save tap, whatever the permission or write outcome.
                EventLoggingManager.logEvent(
                    EventType.TODAY_VERSE_SHARE_SAVE_TOUCH,
                    mapOf<String, Any?>(
                        "prayer_form" to shareViewModel.prayerForm
                    )
                )
            }
        })
        binding.share.setOnClickListener(object : ThrottledOnClickListener(500) {
            override fun onThrottledClick(v: View) {
                val activity = activity
                if (activity != null) {
                    val bitmap = binding.cardBinding.cardLayout.drawToBitmap()
                    // Every share overwrites the same cache file, images/share.png, so only one
                    // share image is kept. The result of the write is not checked.
                    val dir = File("${activity.cacheDir.path}/images")
                    if (!dir.exists()) dir.mkdirs()
                    val file = File(dir, "share.png")
                    BitmapUtils.writeBitmapPng(bitmap, FileOutputStream(file))
                    val uri =
                        FileProvider.getUriForFile(activity, "team.pitstops.devout.fileprovider", file)

                    if (uri != null) {
                        val intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "image/png"
                            putExtra(Intent.EXTRA_STREAM, uri)
                            // These grants let the app the user chooses open the content URI
                            // without file permissions of its own.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        }
                        activity.startActivity(Intent.createChooser(intent, "share"))
                        EventLoggingManager.logEvent(
                            EventType.TODAY_VERSE_SHARE_SHARE_TOUCH,
                            mapOf<String, Any?>(
                                "prayer_form" to shareViewModel.prayerForm
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Logs the view event with the current prayerForm each time this method is called.
     */
    override fun refreshData() {
        EventLoggingManager.logEvent(
            EventType.TODAY_VERSE_SHARE_VIEW,
            mapOf<String, Any?>(
                "prayer_form" to shareViewModel.prayerForm
            )
        )
    }
}
