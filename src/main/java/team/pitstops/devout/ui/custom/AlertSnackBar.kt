/*
 * Shows a Material Snackbar whose content is replaced by a data-bound custom layout. The
 * constructor makes a long-duration snackbar with empty text and strips its default children. It
 * then adds the inflated layout and fills in the message, colors, icon and boldness from
 * ResourceParams. Callers may chain setAnchorView before calling show.
 */
package team.pitstops.devout.ui.custom

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ViewAlertSnackbarBinding
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.extensions.drawableOf
import team.pitstops.devout.extensions.getColorCompat

class AlertSnackBar(
    view: View,
    message: String,
    resParams: ResourceParams
) {

    val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
    val binding: ViewAlertSnackbarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(view.context), R.layout.view_alert_snackbar, null, false)

    init {
        val layout = snackbar.view as Snackbar.SnackbarLayout
        // Removing the default text and action views leaves only the custom layout visible inside
        // the snackbar.
        layout.removeAllViews()

        with(layout) {
            // Adds 20dp on each side and 12dp below, and clears the background so only the custom
            // layout's own background color shows.
            setPadding(context.dpToPx(20), 0, context.dpToPx(20), context.dpToPx(12))
            setBackgroundColor(Color.TRANSPARENT)
            addView(binding.root)
        }

        val context = view.context
        binding.apply {
            this.message = message
            backgroundColor = context.getColorCompat(resParams.backgroundColorResId)
            iconDrawable = context.drawableOf(resParams.iconResId)
            textColor = context.getColorCompat(resParams.textColorResId)
            textBold = resParams.textBold
        }
    }

    fun setAnchorView(view: View): AlertSnackBar {
        snackbar.anchorView = view
        return this
    }

    fun show() {
        snackbar.show()
    }

    /**
     * Only the icon is required; the colors default to the error background and error text colors,
     * and text is not bold by default.
     */
    data class ResourceParams(
        @DrawableRes val iconResId: Int,
        @ColorRes val backgroundColorResId: Int = R.color.colorErrorBackground,
        @ColorRes val textColorResId: Int = R.color.colorErrorText,
        val textBold: Boolean = false
    )

    companion object {
    }
}
