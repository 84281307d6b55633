/*
 * Holds the views of a medium native ad layout and the single @Bindable NativeAd they show.
 * Besides the icon, body, action button, headline and NativeAdView, it adds a MediaView. The views
 * come in through the constructor and stay final. A subclass implements setNativeAd and fills the
 * views from the ad.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutAdmobNativeMediumBannerBinding extends ViewDataBinding {

    @NonNull
    public final MediaView mediaView;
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
     * The ad last passed to setNativeAd, or null before any call.
     */
    @Bindable
    public NativeAd mNativeAd;

    /**
     * bodyView is taken from body2, not body. mediaView and nativeAdView are kept as given.
     */
    public LayoutAdmobNativeMediumBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView iconView, TextView body, TextView body2, MaterialButton actionButton,
        TextView headline, ConstraintLayout container, MediaView mediaView, NativeAdView nativeAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.bodyView = body2;
        this.actionButton = actionButton;
        this.headlineView = headline;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
    }
    public abstract void setNativeAd(@Nullable NativeAd nativeAd);

    @Nullable
    public NativeAd getNativeAd() {
      return mNativeAd;
    }

}
