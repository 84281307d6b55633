/*
 * Binds the home screen's carousel and background image to a HomeViewModel. setVm registers the
 * view model at observable slot 1. executeBindings registers its sessions LiveData at slot 0 and
 * its history flag LiveData at slot 2, so each later value change reaches onFieldChange and sets
 * its own dirty bit. The bits are 0x1 for sessions, 0x2 for a new view model, 0x4 for the flag and
 * 0x8 for a full refresh. The carousel adapter is refilled on 0xb and the background's activated
 * state is set on 0xe.
 */
package team.pitstops.devout.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.yarolegovich.discretescrollview.DiscreteScrollView
import me.relex.circleindicator.CircleIndicator2
import team.pitstops.devout.ui.home.HomeViewModel
import team.pitstops.devout.ui.home.PrayerSessionAdapter

class FragmentHomeBindingImpl : FragmentHomeBinding {
  companion object {
    @Nullable
    @JvmField
    val sViewsWithIds: SparseIntArray? = SparseIntArray()
    .apply {
    put(team.pitstops.devout.R.id.indicator, 3)
    put(team.pitstops.devout.R.id.container, 4)
    put(team.pitstops.devout.R.id.share, 5)
  }
  }

  @NonNull
  val rootLayout: ConstraintLayout

  /**
   * -1 marks everything dirty until invalidateAll narrows it to 0x8.
   */
  var mDirtyFlags: Long = -1

  public constructor(
    bindingComponent: DataBindingComponent?,
    root: View
  ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
  sViewsWithIds))

  /**
   * The 3 is the number of observable slots, 0 to 2, which match the three branches of
   * onFieldChange.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
      : super(bindingComponent, root, 3,
  bindings[4] as FrameLayout?,
  bindings[3] as CircleIndicator2?, bindings[1] as DiscreteScrollView?,
  bindings[2] as AppCompatImageView?,
  bindings[5] as AppCompatImageView?
  ) {
    this.rootLayout = bindings[0] as ConstraintLayout
    this.rootLayout.setTag(null)
    this.carousel.setTag(null)
    this.backgroundImage.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L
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
      69 -> {
        setVm(variable as HomeViewModel?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  public override fun setVm(@Nullable vm: HomeViewModel?) {
    updateRegistration(1, vm)
    this.mVm = vm
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(69)
    super.requestRebind()
  }

  /**
   * Slot 0 is sessions, slot 1 the view model and slot 2 the flag. Returning true asks for a
   * rebind.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeSessions(fieldId)
      }
      1 -> {
        return onChangeVm(fieldId)
      }
      2 -> {
        return onChangeFlag(fieldId)
      }
    }
    return false
  }
  /**
   * Only field 0 is handled, and it marks the whole view model dirty, like setVm.
   */
  fun onChangeVm(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }
  fun onChangeSessions(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }
  fun onChangeFlag(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val vm: HomeViewModel? = this.mVm
    var vmFlagValue: Boolean = false

    // read vm.sessions.getValue()
    val vmSessionsValue = if ((dirtyFlags and 0xfL) != 0L && (dirtyFlags and 0xbL) != 0L) {
        val vmSessions = vm?.sessionsLiveData
        updateLiveDataRegistration(0, vmSessions)
        vmSessions?.value
    } else {
        null
    }
    if ((dirtyFlags and 0xfL) != 0L) {
        if ((dirtyFlags and 0xeL) != 0L) {
            // read vm.flag
            val vmFlag = vm?.hasHistoryLiveData
            updateLiveDataRegistration(2, vmFlag)
            // safeUnbox turns a null value, including one from a missing view model, into false.
            vmFlagValue = ViewDataBinding.safeUnbox(vmFlag?.value)
        }
    }

    if ((dirtyFlags and 0xbL) != 0L) {
        val adapter = this.carousel.adapter
        // Only a PrayerSessionAdapter is refilled, and a null sessions value leaves it cleared.
        if (adapter != null && adapter is PrayerSessionAdapter) {
            adapter.sessions.clear()
            vmSessionsValue?.let { adapter.sessions.addAll(it) }
            adapter.notifyDataSetChanged()
        }
    }
    // 0xe = 0x2 | 0x4 | 0x8. setActivated exists from API 11, hence the build check.
    if ((dirtyFlags and 0xeL) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
        this.backgroundImage.isActivated = vmFlagValue
    }
  }
}
