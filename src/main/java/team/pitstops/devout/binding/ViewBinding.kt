/*
 * Data binding adapters that map custom layout attributes to visibility, selection, image
 * drawable, RecyclerView adapter and bold text.
 */
package team.pitstops.devout.binding

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

object ViewBinding {
  @JvmStatic
  @BindingAdapter("gone")
  fun setGone(view: View, gone: Boolean) {
    // Both this and the invisible adapter set visibility, so a false value on either one makes the
    // view VISIBLE.
    view.visibility = if (gone) View.GONE else View.VISIBLE
  }

  @JvmStatic
  @BindingAdapter("invisible")
  fun setInvisible(view: View, invisible: Boolean) {
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
  }

  @JvmStatic
  @BindingAdapter("selected")
  fun setSelectedState(v: View, selected: Boolean) {
    v.isSelected = selected
  }

  @JvmStatic
  @BindingAdapter("android:drawable")
  fun setDrawable(imageView: ImageView, drawable: Drawable?) {
    // A null drawable clears the image.
    imageView.setImageDrawable(drawable)
  }

  @JvmStatic
  @BindingAdapter("adapter")
  fun setRecyclerAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    recyclerView.adapter = adapter
  }

  @JvmStatic
  @BindingAdapter("bold")
  fun setBold(v: TextView, bold: Boolean) {
    // Bold keeps the current typeface and adds the bold style. Non-bold builds a NORMAL-style
    // typeface from the current one, dropping bold and italic.
    if (bold) {
      v.setTypeface(v.typeface, Typeface.BOLD)
    } else {
      v.typeface = Typeface.create(v.typeface, Typeface.NORMAL)
    }
  }
}
