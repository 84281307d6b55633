/*
 * Binds a session name, a PrayerSession and a PrayerVerse onto a six-view item layout. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose inputs changed. The
 * session's done flag picks which views are hidden, the session name fills two views through
 * formatted string resources, and the verse fills the other two. setVariable routes by the same
 * numeric ids the setters report through notifyPropertyChanged.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import team.pitstops.devout.binding.ViewBinding;
import team.pitstops.devout.domain.verse.PrayerVerse;
import team.pitstops.devout.extensions.ModelExtensionsKt;
import team.pitstops.devout.models.PrayerSession;

public class ItemOtherVerseBindingImpl extends ItemOtherVerseBinding  {

    // bit 0x1: sessionName, 0x2: prayerSession, 0x4: prayerVerse, 0x8: invalidate all
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * mapBindings fills a six-slot array with the layout's views, which the private constructor
     * casts and hands to the superclass in a fixed index order.
     */
    public ItemOtherVerseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,null,null));
    }
    private ItemOtherVerseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0,(AppCompatImageView) bindings[3],(TextView) bindings[4],
                (AppCompatTextView) bindings[2],(TextView) bindings[5],(AppCompatTextView) bindings[1]);
        // Clears the tag each view carried so mapBindings could find it.
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verseTextView.setTag(null);
        this.sessionTitleText.setTag(null);
        this.verseRefText.setTag(null);
        this.sessionSubtitleText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setPrayerSession(@Nullable PrayerSession prayerSession) {
        this.mPrayerSession = prayerSession;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 46, the same id setVariable routes to this setter, then
        // schedules executeBindings.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setPrayerVerse(@Nullable PrayerVerse prayerVerse) {
        this.mPrayerVerse = prayerVerse;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setSessionName(@Nullable String sessionName) {
        this.mSessionName = sessionName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs while views are
        // being updated sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sessionName = mSessionName;
        team.pitstops.devout.models.PrayerSession prayerSession = mPrayerSession;
        team.pitstops.devout.domain.verse.PrayerVerse prayerVerse = mPrayerVerse;
        boolean prayerSessionDoneFalse = false;
        java.lang.String prayerVerseFormatReference = null;
        java.lang.String prayerVerseDisplayText = null;
        java.lang.String sessionNameSubtitle = null;
        java.lang.String sessionNameTitle = null;
        boolean prayerSessionDone = false;

        // 0xa is the prayerSession bit 0x2 or invalidate-all 0x8. A null session leaves done
        // false, so prayerSessionDoneFalse becomes true.
        if ((dirtyFlags & 0xaL) != 0) {
                if (prayerSession != null) {
                    prayerSessionDone = prayerSession.getDone();
                }
                prayerSessionDoneFalse = (prayerSessionDone) == (false);
        }
        // 0xc is the prayerVerse bit 0x4 or 0x8. getVersesText also receives a null verse, but
        // prayerVerseReference is read only on a non-null one.
        if ((dirtyFlags & 0xcL) != 0) {
            prayerVerseDisplayText = ModelExtensionsKt.getVersesText(prayerVerse);
            if (prayerVerse != null) {
                prayerVerseFormatReference = prayerVerse.getPrayerVerseReference();
            }
        }
        // 0x9 is the sessionName bit 0x1 or 0x8. A null name is still passed as the format
        // argument.
        if ((dirtyFlags & 0x9L) != 0) {
            // format string resources with the session name
            sessionNameTitle = this.verseTextView.getResources().getString(2131886484, sessionName);
            sessionNameSubtitle = this.verseRefText.getResources().getString(2131886485, sessionName);
        }
        // Worked case: with done true, iconImage gets false and verseTextView gets true here, and
        // below sessionTitleText and sessionSubtitleText get false while verseRefText gets true.
        // With done false or no session, every value flips.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBinding.setGone(this.iconImage, prayerSessionDoneFalse);
            ViewBinding.setGone(this.verseTextView, prayerSessionDone);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.verseTextView, sessionNameTitle);
            TextViewBindingAdapter.setText(this.verseRefText, sessionNameSubtitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.sessionTitleText, prayerVerseFormatReference);
            TextViewBindingAdapter.setText(this.sessionSubtitleText, prayerVerseDisplayText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBinding.setGone(this.sessionTitleText, prayerSessionDoneFalse);
            ViewBinding.setGone(this.verseRefText, prayerSessionDone);
            ViewBinding.setGone(this.sessionSubtitleText, prayerSessionDoneFalse);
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setSessionName((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setPrayerSession((team.pitstops.devout.models.PrayerSession) variable);
        }
        else if (50 == variableId) {
            setPrayerVerse((team.pitstops.devout.domain.verse.PrayerVerse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
