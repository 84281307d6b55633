/*
 * Binds the verse-edit layout, including an embedded card layout, and feeds two view models into
 * that card's binding. Each setter registers its model for property-change callbacks under a local
 * field id and sets a dirty bit. onFieldChange turns those callbacks into more bits, either for a
 * whole model or for the vm's cardResource and verseTextSize values. executeBindings snapshots and
 * clears the bits, reads only the values whose bits (or the full-invalidate bit) are set, pushes
 * them into cardPreview, then runs cardPreview's own pending bindings. Invalidation, pending
 * checks and the lifecycle owner are forwarded to cardPreview as well.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import team.pitstops.devout.R;

import team.pitstops.devout.ui.share.ShareViewModel;
import team.pitstops.devout.ui.share.VerseCardResource;
import team.pitstops.devout.ui.share.VerseEditViewModel;

public class DialogFragmentVerseEditBindingImpl extends DialogFragmentVerseEditBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The layout at slot 1 includes one layout, named by the string, whose binding is stored in
    // slot 2. That is how cardPreview becomes a LayoutShareVerseCardBinding.
    sIncludes.setIncludes(1, 
        new String[] {"layout_share_verse_card"},
        new int[] {2},
        new int[] {2131492994});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to a slot; slots 3 to 8 are then passed to the superclass
    // constructor by position.
    sViewsWithIds.put(2131296449, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(2131296519, 5);
    sViewsWithIds.put(2131296929, 6);
    sViewsWithIds.put(2131296918, 7);
    sViewsWithIds.put(2131296919, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final ConstraintLayout mboundView1;

  public DialogFragmentVerseEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: slots 0 and 1 are ConstraintLayouts, slot 2 is the included card binding, and slots
    // 3 to 8 are the views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogFragmentVerseEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of local field ids, 0 to 2, that onFieldChange dispatches on.
    super(bindingComponent, root, 3
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[7]
        , (Slider) bindings[8]
        , (RecyclerView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (LayoutShareVerseCardBinding) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Makes this binding the container of cardPreview, so rebind requests from the card go through
    // this binding.
    setContainedBinding(this.cardPreview);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is the full-invalidate bit. Every mask tested in executeBindings includes it, so the
      // next pass reads and pushes every value.
      mDirtyFlags = 0x20L;
    }
    // The card binding keeps its own dirty bits, so it must be invalidated separately.
    cardPreview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the card also counts, because this binding's executeBindings is what runs
    // it.
    if (cardPreview.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 69 and 66 are the ids this binding uses for vm and topicalBibleVm, the same ids the setters
    // send through notifyPropertyChanged.
    if (69 == variableId) {
      setVm((VerseEditViewModel) variable);
    }
    else if (66 == variableId) {
      setTopicalBibleVm((ShareViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable VerseEditViewModel Vm) {
    // Stops observing any earlier model in local field 0 and observes the new one, so its changes
    // arrive through onFieldChange with local id 0.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setTopicalBibleVm(@Nullable ShareViewModel TopicalBibleVm) {
    // Same as in setVm, but under local field 1.
    updateRegistration(1, TopicalBibleVm);
    this.mTopicalBibleVm = TopicalBibleVm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Dispatches on the local field id given to updateRegistration.
        return onChangeVm(fieldId);
      case 1:
        return onChangeTopicalBibleVm(fieldId);
      case 2:
        return onChangeCardPreview(fieldId);
    }
    return false;
  }

  public final boolean onChangeVm(int fieldId) {
    // Field id 0 marks the whole model with the vm bit, 12 sets only the cardResource bit and 67
    // only the verseTextSize bit.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 12) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 67) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Returning false for any other id tells the caller no rebind is needed.
    return false;
  }

  public final boolean onChangeTopicalBibleVm(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeCardPreview(int fieldId) {
    // Only a whole-object change of the card sets a bit here.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears the bits under the lock, so changes arriving mid-pass set bits for
      // the next pass.
      mDirtyFlags = 0;
    }
    VerseEditViewModel vm = mVm;
    // These defaults, null and 0.0f, stay in place when vm is null, and they are then pushed into
    // the card.
    VerseCardResource vmCardResourceJavaLangObjectNull = null;
    float vmVerseTextSizeJavaLangFloatCardPreviewRoot = 0.0f;
    ShareViewModel topicalBibleVm = mTopicalBibleVm;
    // 0x39 is the union of the two masks tested inside, so vm is consulted only when one of its
    // values may have changed.
    if ((dirtyFlags & 0x39L) != 0) {
      // Example: a callback with field id 12 sets 0x8. 0x8 & 0x29 is nonzero but 0x8 & 0x31 is
      // zero, so only cardResource is read and set.
      if ((dirtyFlags & 0x29L) != 0 && vm != null) {
        // read vm.cardResource
        vmCardResourceJavaLangObjectNull = vm.getCardResource();
      }
      if ((dirtyFlags & 0x31L) != 0 && vm != null) {
        // read vm.verseTextSize
        vmVerseTextSizeJavaLangFloatCardPreviewRoot = vm.getVerseTextSize();
      }
    }
    if ((dirtyFlags & 0x29L) != 0) {
      this.cardPreview.setCardResource(vmCardResourceJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.cardPreview.setVerseTextSize(vmVerseTextSizeJavaLangFloatCardPreviewRoot);
    }
    // Fires on the topicalBibleVm bit or the full-invalidate bit; a null model is handed over as
    // well.
    if ((dirtyFlags & 0x22L) != 0) {
      this.cardPreview.setVm(topicalBibleVm);
    }
    // Runs the card's pending bindings after its inputs are set, so it shows the new values in the
    // same pass.
    executeBindingsOn(cardPreview);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): topicalBibleVm
      flag 2 (0x4L): cardPreview
      flag 3 (0x8L): vm.cardResource
      flag 4 (0x10L): vm.verseTextSize
      flag 5 (0x20L): null
    flag mapping end*/

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Gives the included card the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    cardPreview.setLifecycleOwner(lifecycleOwner);
  }
}
