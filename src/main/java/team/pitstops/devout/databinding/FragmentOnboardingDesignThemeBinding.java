/*
 * Declares the bindable surface of the design-theme onboarding screen: two included theme-card
 * bindings and three variables, namely the selected flag and the two themes to show. A concrete
 * subclass implements the setters so that each one stores its value, marks it dirty and pushes it
 * to the cards on the next rebind. The getters here only return the stored values.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.models.DesignTheme;

public abstract class FragmentOnboardingDesignThemeBinding extends ViewDataBinding {
    @NonNull
    public final LayoutDesignThemeCardBinding defaultThemeCard;
    @NonNull
    public final LayoutDesignThemeCardBinding alternativeThemeCard;
    @Bindable
    public boolean mDefaultThemeSelected;
    @Bindable
    public DesignTheme mDefaultTheme;
    @Bindable
    public DesignTheme mAlternativeTheme;

    /**
     * Card bindings arrive alternative first, then default. The label and title arguments are
     * accepted but not kept as fields.
     */
    public FragmentOnboardingDesignThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutDesignThemeCardBinding alternativeThemeCard, LayoutDesignThemeCardBinding defaultThemeCard,
        TextView label, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alternativeThemeCard = alternativeThemeCard;
        this.defaultThemeCard = defaultThemeCard;
    }
    public abstract void setDefaultThemeSelected(boolean defaultThemeSelected);

    public boolean getDefaultThemeSelected() {
      return mDefaultThemeSelected;
    }
    public abstract void setDefaultTheme(@Nullable DesignTheme defaultTheme);

    @Nullable
    public DesignTheme getDefaultTheme() {
      return mDefaultTheme;
    }
    public abstract void setAlternativeTheme(@Nullable DesignTheme alternativeTheme);

    @Nullable
    public DesignTheme getAlternativeTheme() {
      return mAlternativeTheme;
    }
}
