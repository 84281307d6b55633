/*
 * Binds a shareable verse card: a background colour and illustration from a VerseCardResource, the
 * verse text sized and capped to a fixed height, and the verse's reference. Each setter sets its
 * own dirty bit and requests a rebind. The view model is observed as local field 1, and its verse
 * LiveData, registered during each pass, as local field 0. executeBindings reads the bits once and
 * updates only the view groups whose inputs changed, while 0x10 forces every group.
 */
package team.pitstops.devout.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

import kotlin.math.roundToInt

import team.pitstops.devout.R
import team.pitstops.devout.binding.ViewBinding
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.extensions.drawableOf
import team.pitstops.devout.extensions.getColorCompat
import team.pitstops.devout.extensions.getVersesText
import team.pitstops.devout.ui.share.ShareViewModel
import team.pitstops.devout.ui.share.VerseCardResource

class LayoutShareVerseCardBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LayoutShareVerseCardBinding(bindingComponent, root, 2, bindings[1] as AppCompatImageView, bindings[4] as AppCompatImageView, bindings[2] as AppCompatTextView, bindings[0] as ConstraintLayout, bindings[3] as AppCompatTextView) {


    /**
     * Bits are 0x1 for the verse LiveData, 0x2 for the view model, 0x4 for text size, 0x8 for the
     * card resource and 0x10 for a full refresh.
     */
    var mDirtyFlags = (-1).toLong()

    init {
        this.shareImage.setTag(null)
        this.verseText.setTag(null)
        this.cardLayout.setTag(null)
        this.referenceText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Slots 0 to 3 are the tagged card, image, verse and reference views. Slot 4 is found by its
     * id from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    override fun setCardResource(cardResource: VerseCardResource?) {
        this.mCardResource = cardResource
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setVerseTextSize(verseTextSize: Float) {
        this.mVerseTextSize = verseTextSize
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(67)
        super.requestRebind()
    }

    override fun setVm(vm: ShareViewModel?) {
        updateRegistration(1, vm)
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(69)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true

        when (variableId) {
            // This cast is non-nullable, so passing null or a non-Float value throws instead of
            // returning false.
            67 -> setVerseTextSize(variable as Float)
            12 -> setCardResource(variable as VerseCardResource?)
            69 -> setVm(variable as ShareViewModel?)
            else -> variableSet = false
        }

        return variableSet
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10.toLong()
        }
        requestRebind()
    }

    /**
     * Receives the field id from onFieldChange. Only 0 marks the verse dirty.
     */
    fun onVerseLiveDataChanged(localFieldId: Int): Boolean {
        var changed = true

        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                changed
            }
            else -> false
        }
    }

    fun onVmChanged(localFieldId: Int): Boolean {

        var changed = true

        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                changed
            }
            else -> false
        }
    }

    /**
     * Local field 0 is the verse LiveData and local field 1 is the view model, matching the ids
     * given to updateLiveDataRegistration and updateRegistration.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onVerseLiveDataChanged(fieldId)
            1 -> onVmChanged(fieldId)
            else -> false
        }
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            (mDirtyFlags).also {
                mDirtyFlags = 0L
            }
        }

        val verseTextSize = mVerseTextSize
        var backgroundDrawableColor = 0
        val cardResource = mCardResource
        val vm = mVm

        var backgroundDrawable: Drawable? = null
        var reference: String? = null
        var verse: PrayerVerse? = null
        var verseText: String? = null

        // 0x17 covers the verse, the view model, the text size and a full refresh. So a change to
        // the text size alone still reads the verse again and re-registers its LiveData.
        val dirtyFlags_0 = (dirtyFlags and 0x17).toLong()

        if (dirtyFlags_0 != 0L) {
            val liveData = vm?.verse
            // Registering on every pass moves observation to the LiveData of whichever view model
            // is current.
            updateLiveDataRegistration(0, liveData)
            verse = liveData?.value

            // The reference stays null unless the verse, the view model or a full refresh is
            // dirty. The matching 0x13 check below then skips writing it on a pass where only the
            // text size changed.
            if (dirtyFlags and 0x13 != 0L && verse != null) {
                reference = verse.prayerVerseReference
            }

            verseText = verse.getVersesText()
        }

        val cardDirtyFlags = (dirtyFlags and 0x18).toLong()

        if (cardDirtyFlags != 0L) {
            var drawableBackgroundDrawableColor = 0
            var drawableCardResource = 0

            // Without a card resource, both ids stay 0 and are still passed to the colour and
            // drawable lookups.
            if (cardResource != null) {
                drawableBackgroundDrawableColor = cardResource.backgroundColor
                drawableCardResource = cardResource.illust
            }

            backgroundDrawableColor = this.getRoot().getContext().getColorCompat(drawableBackgroundDrawableColor)
            backgroundDrawable = this.getRoot().getContext().drawableOf(drawableCardResource)
        }

        // Uses the same 0x18 condition as the lookup above, so both views get fresh values
        // whenever the card resource changes or a full refresh runs.
        if (cardDirtyFlags != 0L) {
            ViewBinding.setDrawable(this.shareImage, backgroundDrawable)
            ViewBindingAdapter.setBackground(this.cardLayout, Converters.convertColorToDrawable(backgroundDrawableColor))
        }

        if (dirtyFlags_0 != 0L) {
            val textSize: Float? = verseTextSize
            val availableHeight = this.getRoot().getContext().dpToPx(234)

            if (textSize != null) {
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is in dp. It must be set
                // before lineHeight is read below, because the line height follows the text size.
                this.verseText.setTextSize(1, textSize)
            }

            // A null text leaves the previous verse shown.
            if (verseText != null) {
                this.verseText.setText(verseText)
            }

            // Limit the verse to as many lines as fit into the available height
            if (availableHeight != null) {
                // Example: if 234 dp becomes 702 px and the line height is 60 px, then 702 / 60 =
                // 11.7, which rounds to 12 lines.
                val howManyLinesFit = (availableHeight.toFloat() / this.verseText.lineHeight).roundToInt()
                // Writes only when the count differs, so repeated passes do not call setMaxLines
                // again.
                if (howManyLinesFit != this.verseText.maxLines) {
                    this.verseText.setMaxLines(howManyLinesFit)
                }
            }
        }

        if (dirtyFlags and 0x13 != 0L) {
            // Runs under the same 0x13 condition as the reference lookup, so a null written here
            // means the verse was missing.
            TextViewBindingAdapter.setText(this.referenceText, reference)
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray().also {
            it.put(R.id.qr_code, 4)
        }
    }

}
