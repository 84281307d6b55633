/*
 * Fills the history detail view from one PrayerHistory given to setHistory. The layout has no
 * observable fields, so it rebinds only on setHistory (bit 0x1) or invalidateAll (bit 0x2).
 * executeBindings reads the history and derives flags from its prayer form. It then widens the
 * dirty mask with per-branch bits: a MORNING_VERSE form takes one set and every other form, null
 * included, takes the other. The non-morning bits drive a block that picks colours, a drawable and
 * strings depending on whether the form is AFTERNOON_CHECKIN. A later block replaces those picks
 * with fixed resources for MORNING_VERSE, and a final block writes every view.
 */
package team.pitstops.devout.databinding

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.google.android.material.textview.MaterialTextView
import team.pitstops.devout.binding.ViewBinding
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.extensions.getEmojiDrawable
import team.pitstops.devout.extensions.getPrayerVerse
import team.pitstops.devout.extensions.getTitle
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.entities.PrayerHistory

class FragmentHistoryDetailBindingImpl : FragmentHistoryDetailBinding {
  /**
   * Slots 13 to 15 are found by view id and the lower slots are filled from the layout itself,
   * giving the 16 passed to mapBindings.
   */
  companion object {
    @Nullable
    @JvmField
    val sViewsWithIds: SparseIntArray? = SparseIntArray()
    .apply {
    put(team.pitstops.devout.R.id.content, 13)
    put(team.pitstops.devout.R.id.barrier, 14)
    put(team.pitstops.devout.R.id.container, 15)
  }
  }

  @NonNull
  val imageView: ImageView
  @NonNull
  val labelView: TextView

  var mDirtyFlags: Long = -1

  public constructor(
    bindingComponent: DataBindingComponent?,
    root: View
  ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null,
  sViewsWithIds))

  /**
   * The 0 means there are no observable slots, which is why onFieldChange always returns false.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
      : super(bindingComponent, root, 0,
  bindings[15] as FrameLayout?,
  bindings[14] as Barrier?,
  bindings[2] as AppCompatImageView?,
  bindings[0] as ConstraintLayout?,
  bindings[13] as NestedScrollView?,
  bindings[10] as View?,
  bindings[4] as LinearLayout?,
  bindings[11] as TextView?,
  bindings[1] as TextView?, bindings[12] as TextView?,
  bindings[7] as TextView?,
  bindings[8] as MaterialTextView?,
  bindings[3] as TextView?,
  bindings[9] as MaterialTextView?
  ) {
    this.detailIcon.setTag(null)
    this.detailLayout.setTag(null)
    this.divider.setTag(null)
    this.infoContainer.setTag(null)
    this.titleText.setTag(null)
    // imageView and labelView are held in this class rather than the superclass. They receive the
    // emotion drawable and the emotion title.
    this.imageView = bindings[5] as ImageView
    this.imageView.setTag(null)
    this.labelView = bindings[6] as TextView
    this.labelView.setTag(null)
    this.dateText.setTag(null)
    this.timeText.setTag(null)
    this.locationText.setTag(null)
    this.notesText.setTag(null)
    this.labelText.setTag(null)
    this.valueText.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // 0x2 alone still matches the 0x3 mask that guards every section of executeBindings.
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  public override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
      28 -> {
        setHistory(variable as PrayerHistory?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  public override fun setHistory(@Nullable history: PrayerHistory?) {
    this.mHistory = history
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(28)
    super.requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun executeBindings() {
    // Both notCheckIn and isAfternoonCheckIn are decided by comparing the history's form against
    // this constant.
    val form: PrayerForm = PrayerForm.AFTERNOON_CHECKIN
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val history: PrayerHistory? = this.mHistory
    // Starts true and is cleared only inside the non-morning block. There it becomes false for any
    // form other than AFTERNOON_CHECKIN, null included.
    var isAfternoonCheckIn: Boolean = true
    var javaLangStringHistorySimpleJournal: String? = null
    var historyPrayerForm: PrayerForm? = null
    var historyTopic: String? = null
    var historyVerses: String? = null
    var journalEmpty: Boolean = false
    var titleStateString: String? = null
    var historyEmotionDrawable: Drawable? = null
    var isMorningVerse: Boolean = false
    var notNight: Boolean = false
    var prayerVerseFormatReference: String? = null
    var notCheckIn: Boolean = false

    if ((dirtyFlags and 0x3L) != 0L) {
        var historyEmotion: Emotion? = null
        if (history != null) {
            // read history.simpleJournal
            javaLangStringHistorySimpleJournal = history.simpleJournal
            // read history.emotion
            historyEmotion = history.emotion
            // read history.prayerForm
            historyPrayerForm = history.prayerForm
            // read history.topic
            historyTopic = history.topic
        }
        // Read outside the null check below, so a null history leaves the verse reference text
        // null.
        val prayerVerse = history?.getPrayerVerse()
        if (history != null) {
            // Join the text of every verse, each one followed by a space
            val verseString = PrayerVerse.parse(history.verses)
            // Example: two verses with contents "A" and "B" produce "A B ", trailing space
            // included.
            val spanner = SpannableStringBuilder()
            for (verse in verseString.verses) {
                spanner.append(verse.contents + " ")
            }
            historyVerses = spanner.toString()
        }
        // A null journal gives false and an empty one gives true, so only a journal that is
        // present but empty counts as empty.
        journalEmpty = javaLangStringHistorySimpleJournal?.isEmpty() ?: false
        titleStateString = historyEmotion.getTitle(root.context)
        historyEmotionDrawable = historyEmotion.getEmojiDrawable(root.context)
        // With a null history, historyPrayerForm is null: isMorningVerse is false, and notCheckIn
        // and notNight are both true.
        isMorningVerse = historyPrayerForm == PrayerForm.MORNING_VERSE
        notCheckIn = historyPrayerForm != form
        notNight = historyPrayerForm != PrayerForm.NIGHT_VERSE
        if ((dirtyFlags and 0x3L) != 0L) {
            // MORNING_VERSE takes one set of bits and every other form takes the other. The two
            // sets never overlap, so exactly one branch of each later choice is marked.
            if (isMorningVerse) {
                dirtyFlags = dirtyFlags or 0x8L or 0x20L or 0x80L or 0x200L or 0x2000L or 0x20000L
            } else {
                dirtyFlags = dirtyFlags or 0x4L or 0x10L or 0x40L or 0x100L or 0x1000L or 0x10000L
            }
        }
        prayerVerseFormatReference = prayerVerse?.prayerVerseReference
    }

    var textColor: Int = 0
    var labelString: String? = null
    var iconColor: Int = 0
    var backgroundDrawable: Drawable? = null
    var titleString: String? = null
    var border: Int = 0
    // 0x11154 = 0x4 | 0x10 | 0x40 | 0x100 | 0x1000 | 0x10000, exactly the non-morning bits. This
    // block is therefore skipped for MORNING_VERSE, and its outputs keep their defaults of 0 and
    // null.
    if ((dirtyFlags and 0x11154L) != 0L) {
        if (historyPrayerForm != form) {
            isAfternoonCheckIn = false
        }
        if ((dirtyFlags and 0x100L) != 0L) {
            dirtyFlags = dirtyFlags or (if (isAfternoonCheckIn) 0x800L else 0x400L)
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            dirtyFlags = dirtyFlags or (if (isAfternoonCheckIn) 0x8000L else 0x4000L)
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            dirtyFlags = dirtyFlags or (if (isAfternoonCheckIn) 0x80000L else 0x40000L)
        }
        if ((dirtyFlags and 0x40L) != 0L) {
            dirtyFlags = dirtyFlags or (if (isAfternoonCheckIn) 0x200000L else 0x100000L)
        }
        if ((dirtyFlags and 0x10000L) != 0L) {
            dirtyFlags = dirtyFlags or (if (isAfternoonCheckIn) 0x800000L else 0x400000L)
        }
        if ((dirtyFlags and 0x1000L) != 0L) {
            dirtyFlags = dirtyFlags or (if (isAfternoonCheckIn) 0x2000000L else 0x1000000L)
        }
        // Each value below is computed only if its own bit is set, and all six bits are set
        // together here. The resource is then picked by isAfternoonCheckIn: for example, a
        // NIGHT_VERSE form takes the second resource of every pair.
        if ((dirtyFlags and 0x100L) != 0L) {
            val dateText = this.dateText
            textColor = if (isAfternoonCheckIn) ViewDataBinding.getColorFromResource(dateText, 2131034411)
                    else ViewDataBinding.getColorFromResource(dateText, 2131034156)
        } else {
            textColor = 0
        }
        labelString = if ((dirtyFlags and 0x10L) != 0L) labelText.resources.getString(if (isAfternoonCheckIn) 2131886432 else 2131886433) else null
        if ((dirtyFlags and 0x4L) != 0L) {
            val detailIcon = this.detailIcon
            iconColor = if (isAfternoonCheckIn) ViewDataBinding.getColorFromResource(detailIcon, 2131034411)
                    else ViewDataBinding.getColorFromResource(detailIcon, 2131034156)
        } else {
            iconColor = 0
        }
        if ((dirtyFlags and 0x40L) != 0L) {
            if (isAfternoonCheckIn) {
                border = ViewDataBinding.getColorFromResource(this.divider, 2131034411)
            } else {
                border = ViewDataBinding.getColorFromResource(this.divider, 2131034156)
            }
        } else {
            border = 0
        }
        if ((dirtyFlags and 0x10000L) != 0L) {
            if (isAfternoonCheckIn) {
                backgroundDrawable = AppCompatResources.getDrawable(this.dateText.context, 2131165319)
            } else {
                backgroundDrawable = AppCompatResources.getDrawable(this.dateText.context, 2131165321)
            }
        } else {
            backgroundDrawable = null
        }
        if ((dirtyFlags and 0x1000L) != 0L) {
            if (isAfternoonCheckIn) {
                titleString = this.titleText.resources.getString(2131886503)
            } else {
                titleString = this.titleText.resources.getString(2131886435)
            }
        } else {
            titleString = null
        }
    }

    // Repeats the 0x3 test of the first block, so the overrides and view writes below happen in
    // the same passes that read the history.
    val historyDirty = dirtyFlags and 0x3L
    var labelTextString: String? = null
    var dateTextColor: Int = 0
    var dateBackground: Drawable? = null
    if (historyDirty != 0L) {
        // For MORNING_VERSE the non-morning block was skipped, so these lines supply the icon
        // colour, label, border, date colour, title and date background. For other forms the
        // values from that block pass through unchanged.
        if (isMorningVerse) {
            iconColor = ViewDataBinding.getColorFromResource(this.detailIcon, 2131034447)
        }
        labelTextString = if (isMorningVerse) labelText.resources.getString(2131886434) else labelString
        if (isMorningVerse) {
            border = ViewDataBinding.getColorFromResource(this.divider, 2131034447)
        }
        dateTextColor = if (isMorningVerse) ViewDataBinding.getColorFromResource(this.dateText, 2131034447) else textColor
        if (isMorningVerse) {
            titleString = this.titleText.resources.getString(2131886437)
        }
        dateBackground = if (isMorningVerse) AppCompatResources.getDrawable(this.dateText.context, 2131165320) else backgroundDrawable
    } else {
        // Reached only when neither 0x1 nor 0x2 is set, and in that case the view-writing block
        // below is skipped as well.
        dateBackground = null
        titleString = null
        border = 0
        labelTextString = null
        dateTextColor = 0
        iconColor = 0
    }
    if (historyDirty != 0L) {
        // imageTintList needs API 21, so on older builds the icon keeps its default tint.
        if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.detailIcon.imageTintList = Converters.convertColorToColorStateList(iconColor)
        }
        this.divider.setBackgroundColor(border)
        // divider, titleText and timeText all follow journalEmpty, infoContainer follows notNight
        // and locationText follows notCheckIn, each passed through ViewBinding.setGone.
        ViewBinding.setGone(this.divider, journalEmpty)
        ViewBinding.setGone(this.infoContainer, notNight)
        TextViewBindingAdapter.setText(this.titleText, titleString)
        ViewBinding.setGone(this.titleText, journalEmpty)
        ImageViewBindingAdapter.setImageDrawable(imageView, historyEmotionDrawable)
        TextViewBindingAdapter.setText(labelView, titleStateString)
        ViewBindingAdapter.setBackground(this.dateText, dateBackground)
        this.dateText.setTextColor(dateTextColor)
        // timeText gets the journal, locationText the topic, notesText the joined verses and
        // valueText the verse reference.
        TextViewBindingAdapter.setText(timeText, javaLangStringHistorySimpleJournal)
        ViewBinding.setGone(timeText, journalEmpty)
        TextViewBindingAdapter.setText(locationText, historyTopic)
        ViewBinding.setGone(locationText, notCheckIn)
        TextViewBindingAdapter.setText(notesText, historyVerses)
        TextViewBindingAdapter.setText(labelText, labelTextString)
        TextViewBindingAdapter.setText(this.valueText, prayerVerseFormatReference)
    }
  }
}
