/*
 * Holds the views of a native ad banner layout from the Google Mobile Ads SDK, together with the
 * BannerStyle and NativeAd it binds. The views arrive through the constructor and stay final. The
 * two @Bindable fields change through setters that a subclass implements. That subclass fills
 * text, icon and visibility from the ad and applies the style to nativeAdView.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import team.pitstops.devout.admob.BannerStyle;

public abstract class LayoutAdmobNativeBannerBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView iconView;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView headlineView;
    @NonNull
    public final NativeAdView nativeAdView;

    /**
     * Null until setBannerStyle stores a value; a new style reaches the views only after a rebind.
     */
    @Bindable
    public BannerStyle mBannerStyle;
    @Bindable
    public NativeAd mNativeAd;

    /**
     * Of the two TextView body arguments, body2 is kept as bodyView. headline becomes
     * headlineView, and nativeAdView is the ad container the style is applied to.
     */
    public LayoutAdmobNativeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView iconView, TextView body, TextView body2, MaterialButton actionButton,
        TextView headline, ConstraintLayout container, NativeAdView nativeAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.bodyView = body2;
        this.actionButton = actionButton;
        this.headlineView = headline;
        this.nativeAdView = nativeAdView;
    }
    public abstract void setBannerStyle(@Nullable BannerStyle bannerStyle);

    @Nullable
    public BannerStyle getBannerStyle() {
      return mBannerStyle;
    }

    public abstract void setNativeAd(@Nullable NativeAd nativeAd);

    @Nullable
    public NativeAd getNativeAd() {
      return mNativeAd;
    }

}
