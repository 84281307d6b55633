/*
 * Shows one NativeAd in the banner views and styles the NativeAdView with a BannerStyle.
 * setNativeAd and setBannerStyle each set a dirty bit and request a rebind. executeBindings then
 * reads the ad's call to action, icon, headline and body, hides each view whose asset is null, and
 * calls AdmobNativeBannerUnit.applyBannerStyle when the style bit is set. Changing the ad does not
 * reapply the style and changing the style does not refresh the ad views, unless invalidate-all is
 * set.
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

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import team.pitstops.devout.R;

import team.pitstops.devout.admob.AdmobNativeBannerUnit;
import team.pitstops.devout.admob.BannerStyle;
import team.pitstops.devout.binding.ViewBinding;

public class LayoutAdmobNativeBannerBindingImpl extends LayoutAdmobNativeBannerBinding  {

    // views that are looked up by id instead of by binding tag
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0x1: bannerStyle, 0x2: nativeAd, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    static {
        // Maps the two views found by id to slots 5 and 6 of the seven-slot bindings array; the
        // container lands in slot 5.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(2131296342, 6);
    }

    public LayoutAdmobNativeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: tagged views fill 0 to 4, and the id-mapped views fill 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,null, sViewsWithIds));
    }
    private LayoutAdmobNativeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 ends up as bodyView through the superclass's body2 parameter, slot 2 as
        // headlineView, slot 1 as the icon, slot 4 as the button and slot 0 as nativeAdView.
        super(bindingComponent, root,0,(ShapeableImageView) bindings[1],(TextView) bindings[6],(TextView) bindings[3],
                (MaterialButton) bindings[4],(TextView) bindings[2],(ConstraintLayout) bindings[5],(NativeAdView) bindings[0]);
        this.iconView.setTag(null);
        this.bodyView.setTag(null);
        this.actionButton.setTag(null);
        this.headlineView.setTag(null);
        this.nativeAdView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setBannerStyle(@Nullable BannerStyle bannerStyle) {
        this.mBannerStyle = bannerStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setNativeAd(@Nullable NativeAd nativeAd) {
        this.mNativeAd = nativeAd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerStyle bannerStyle = mBannerStyle;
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

        // 0x6 is the nativeAd bit 0x2 or invalidate-all 0x4. With a null ad, every asset stays
        // null, so all four views are hidden.
        if ((dirtyFlags & 0x6L) != 0) {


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
                // getDrawable is called only on a present icon. A missing icon leaves the drawable
                // null as well as hiding iconView.
                if (nativeAdIcon != null) {
                    nativeAdIconDrawable = nativeAdIcon.getDrawable();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBinding.setDrawable(this.iconView, nativeAdIconDrawable);
            ViewBinding.setGone(this.iconView, iconViewGone);
            // Each view gets its text before its visibility, and a missing asset sets null text,
            // so a hidden view does not keep a previous ad's text.
            TextViewBindingAdapter.setText(this.bodyView, bodyText);
            ViewBinding.setGone(this.bodyView, bodyViewGone);
            TextViewBindingAdapter.setText(this.actionButton, nativeAdCallToAction);
            ViewBinding.setGone(this.actionButton, actionButtonGone);
            TextViewBindingAdapter.setText(this.headlineView, headlineText);
            ViewBinding.setGone(this.headlineView, headlineViewGone);
        }
        // 0x5 is bannerStyle 0x1 or 0x4. For example, setNativeAd alone gives flags 0x2, so the
        // style is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {

                AdmobNativeBannerUnit.applyBannerStyle(this.nativeAdView, bannerStyle);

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
                // Assigns 0x4 outright. Every mask in executeBindings includes it, so the next
                // pass rewrites all views and reapplies the style.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setBannerStyle((team.pitstops.devout.admob.BannerStyle) variable);
        }
        else if (40 == variableId) {
            setNativeAd((com.google.android.gms.ads.nativead.NativeAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
