/*
 * Fills the medium native ad views from one NativeAd. setNativeAd sets bit 0x1 and requests a
 * rebind. executeBindings then pulls the call to action, icon, headline and body from the ad,
 * hides each view whose asset is null and sets the rest. The MediaView and the container are
 * mapped, but this binding writes no values to them.
 */
package team.pitstops.devout.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import team.pitstops.devout.binding.ViewBinding;

public class LayoutAdmobNativeMediumBannerBindingImpl extends LayoutAdmobNativeMediumBannerBinding  {

    // views that are looked up by id instead of by binding tag
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0x1: nativeAd, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    static {
        // Three views found by id take slots 5 to 7 of the eight-slot array. The constructor reads
        // slot 5 as the MediaView, 6 as the container and 7 as the body parameter.
        sViewsWithIds.put(2131296681, 5);
        sViewsWithIds.put(2131296347, 6);
        sViewsWithIds.put(2131296342, 7);
    }

    public LayoutAdmobNativeMediumBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: tagged views fill 0 to 4, and the id-mapped views fill 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,null, sViewsWithIds));
    }
    private LayoutAdmobNativeMediumBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes bodyView via body2, slot 2 the headline, slot 1 the icon, slot 4 the
        // button and slot 0 nativeAdView.
        super(bindingComponent, root,0,(ShapeableImageView) bindings[1],(TextView) bindings[7],(TextView) bindings[3],
                (MaterialButton) bindings[4],(TextView) bindings[2],(ConstraintLayout) bindings[6],(MediaView) bindings[5],
                (NativeAdView) bindings[0]);
        this.iconView.setTag(null);
        this.bodyView.setTag(null);
        this.actionButton.setTag(null);
        this.headlineView.setTag(null);
        this.nativeAdView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setNativeAd(@Nullable NativeAd nativeAd) {
        this.mNativeAd = nativeAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 40, the one setVariable routes here, then schedules executeBindings.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setNativeAd call made during this
        // pass set a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NativeAd nativeAd = mNativeAd;
        String nativeAdCallToAction = null;
        boolean actionButtonGone = false;
        String headlineText = null;
        String bodyText = null;
        boolean iconViewGone = false;
        NativeAd.Image nativeAdIcon = null;
        boolean headlineViewGone = false;
        boolean bodyViewGone = false;
        Drawable nativeAdIconDrawable = null;

        // 0x3 is the nativeAd bit 0x1 or invalidate-all 0x2, the only two bits this binding uses,
        // so any pending pass refreshes all four views. A null ad hides all four.
        if ((dirtyFlags & 0x3L) != 0) {


                if (nativeAd != null) {
                    nativeAdCallToAction = nativeAd.getCallToAction();
                    nativeAdIcon = nativeAd.getIcon();
                    headlineText = nativeAd.getHeadline();
                    bodyText = nativeAd.getBody();
                }


                // hide each view whose ad asset is missing
                actionButtonGone = nativeAdCallToAction == null;
                iconViewGone = nativeAdIcon == null;
                headlineViewGone = headlineText == null;
                bodyViewGone = bodyText == null;
                // Only a present icon is asked for its drawable; otherwise the drawable stays null
                // and iconView is hidden.
                if (nativeAdIcon != null) {
                    nativeAdIconDrawable = nativeAdIcon.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBinding.setDrawable(this.iconView, nativeAdIconDrawable);
            ViewBinding.setGone(this.iconView, iconViewGone);
            // A missing asset sets null text before hiding the view, so no text from an earlier ad
            // stays behind.
            TextViewBindingAdapter.setText(this.bodyView, bodyText);
            ViewBinding.setGone(this.bodyView, bodyViewGone);
            TextViewBindingAdapter.setText(this.actionButton, nativeAdCallToAction);
            ViewBinding.setGone(this.actionButton, actionButtonGone);
            TextViewBindingAdapter.setText(this.headlineView, headlineText);
            ViewBinding.setGone(this.headlineView, headlineViewGone);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which the single mask 0x3 covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 40 returns false and leaves the ad unchanged.
        if (40 == variableId) {
            setNativeAd((com.google.android.gms.ads.nativead.NativeAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
