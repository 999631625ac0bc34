/*
 * Fills a profile header from an InfoStatisticsModel. setStatisticsModel stores the model in the
 * base field, marks bit 1 in dirtyFlags and requests a rebind; executeBindings later turns the
 * model into avatar, counter, level, experience, progress and admin view state. dirtyFlags,
 * guarded by the object's monitor, uses bit 1 for a new model and bit 2 for a full redraw, and
 * executeBindings widens a local copy with further bits that decide which model getters to call. A
 * null model shows placeholder drawables, empty counters and a resource string as nickname, and
 * hides the level and progress views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindings;
import com.brivofen.ioc.ui.mine.InfoStatisticsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class ProfileBinding extends ProfileBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the listed view ids to binding slots 10 through 21 of the 22-slot array; slots 0 to 9
     * come from the layout's own bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362656, 10);
        sViewsWithIds.put(2131362441, 11);
        sViewsWithIds.put(2131362953, 12);
        sViewsWithIds.put(2131362955, 13);
        sViewsWithIds.put(2131362950, 14);
        sViewsWithIds.put(2131362932, 15);
        sViewsWithIds.put(2131362573, 16);
        sViewsWithIds.put(2131362572, 17);
        sViewsWithIds.put(2131362433, 18);
        sViewsWithIds.put(2131362815, 19);
        sViewsWithIds.put(2131362798, 20);
        sViewsWithIds.put(2131361980, 21);
    }

    public final RelativeLayout rootLayout;

    public final TextView cardAvatarView;
    public final TextView expLevelView;
    public final TextView expView;
    public final TextView gradeView;

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes seventeen views to ProfileBindingBase in its parameter order; each cast throws
        // ClassCastException if a slot holds a different view type.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[21],
                (ImageView) bindings[4],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[11],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (ProgressBar) bindings[7],
                (SmartRefreshLayout) bindings[10],
                (SuperTextView) bindings[9],
                (com.allen.library.SuperTextView) bindings[20],
                (com.allen.library.SuperTextView) bindings[19],
                (TextView) bindings[15],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[5]);

        // Clears the tag of every view that executeBindings writes, including the ones held in the
        // base.
        this.avatarView.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.cardAvatarView = (TextView) bindings[1];
        this.cardAvatarView.setTag(null);

        this.gradeView = (TextView) bindings[2];
        this.gradeView.setTag(null);

        this.expView = (TextView) bindings[3];
        this.expView.setTag(null);

        this.expLevelView = (TextView) bindings[8];
        this.expLevelView.setTag(null);

        this.progressBar.setTag(null);

        this.adminView.setTag(null);

        this.levelView.setTag(null);

        this.nicknameView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) { return true; }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the statistics model; any other id is refused with false.
        if (2 == variableId) { setStatisticsModel((InfoStatisticsModel) variable); }
        else { variableSet = false; }

        return variableSet;
    }

    @Override
    public void setStatisticsModel(InfoStatisticsModel statisticsModel) {
        // Stores the model, marks bit 1, then notifies observers of property 2 and schedules a
        // rebind; null is accepted and switches the views to the placeholder state.
        this.mStatisticsModel = statisticsModel;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone, dropping a pending bit 1; the result is the same because
            // executeBindings tests both through mask 3.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void executeBindings() {
        long dirtyFieldMask;
        // Copies and clears the flags under the lock, so a model set during binding schedules its
        // own pass.
        synchronized (this) {
            dirtyFieldMask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InfoStatisticsModel statisticsModel         = this.mStatisticsModel;
        // true when no statistics model is set
        boolean noStatisticsModel                   = false;
        int visibilityStatisticsModel               = 0;
        String memberLevelText                      = null;
        String levelText                            = null;
        Drawable cardAvatarDrawableTop              = null;
        Drawable gradeDrawableTop                   = null;
        Drawable expDrawableTop                     = null;
        int gradeIconDrawable                       = 0;
        int progress                                = 0;
        int colorTonal                              = 0;
        int visibilityLevelViewProgress             = 0;

        if ((dirtyFieldMask & 3L) != 0) {
            // These stay 0 or false when the model is null, so the derived strings become LV0 and
            // 0/0, though their views are hidden in that case.
            boolean userIsAdmin = false;
            int curExp = 0;
            int memberLevel = 0;
            int curLevelExp = 0;
            if (statisticsModel != null) {
                gradeIconDrawable = statisticsModel.getGradeIconRes();
                curExp = statisticsModel.getCurExp();
                userIsAdmin = statisticsModel.isAdmin();
                memberLevel = statisticsModel.getMemberlevel();
                progress = statisticsModel.getExpPb();
                curLevelExp = statisticsModel.getCurLevelExp();
            }

            if ((dirtyFieldMask & 3L) != 0) {
                dirtyFieldMask |= userIsAdmin ? 0x80000L : 0x40000L;
            }

            noStatisticsModel = statisticsModel == null;

            if ((dirtyFieldMask & 3L) != 0) {
                if (noStatisticsModel) {
                    // A null model sets one bit of each pair and a present model the other; the
                    // later blocks test only 0x4, 0x40, 0x100, 0x400 and 0x1000, so the nickname,
                    // dynamic, avatar, follow and fans getters run only for a present model.
                    dirtyFieldMask |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L
                            | 0x200000L | 0x800000L;
                }
                else {
                    dirtyFieldMask |= 0x4L | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L
                            | 0x100000L | 0x400000L;
                }
            }

            // The admin badge is visible only when the model reports an admin; a null model leaves
            // userIsAdmin false and hides it.
            visibilityStatisticsModel = userIsAdmin ? View.VISIBLE : View.GONE;
            // Example: memberLevel 3 gives LV3 for levelView.
            memberLevelText = "LV" + memberLevel;

            // The same placeholder drawable goes on top of all three counters only when the model
            // is null; with a model the top drawables are set to null.
            cardAvatarDrawableTop = noStatisticsModel ?
                    AppCompatResources.getDrawable(this.cardAvatarView.getContext(), 2131230932) : null;

            gradeDrawableTop = noStatisticsModel ?
                    AppCompatResources.getDrawable(this.gradeView.getContext(), 2131230932) : null;

            visibilityLevelViewProgress = noStatisticsModel ? View.GONE : View.VISIBLE;

            // The nickname color switches between two color resources depending on whether a model
            // is present.
            colorTonal = ViewDataBinding.getColorFromResource(this.nicknameView, noStatisticsModel ?
                    2131100197 :
                    2131099694
            );

            expDrawableTop = noStatisticsModel ?
                    AppCompatResources.getDrawable(this.expView.getContext(), 2131230932) : null;

            // Shows experience as current over level target, e.g. curExp 120 and curLevelExp 300
            // give 120/300.
            levelText = curExp + "/" + curLevelExp;
        }

        String fansNumber = null;
        if ((dirtyFieldMask & 0x100L) != 0) {
            // Counts become text by string concatenation, so 42 shows as 42 and a zero count shows
            // 0 rather than an empty string.
            fansNumber = "" + (statisticsModel != null ? statisticsModel.getFansNumber() : 0);
        }

        String dynamicNumber = null;
        if ((dirtyFieldMask & 0x40L) != 0) {
            int dynamicNumberValue = 0;
            if (statisticsModel != null) {
                dynamicNumberValue = statisticsModel.getDynamicNumber();
            }
            dynamicNumber = "" + dynamicNumberValue;
        }

        String avatarUrl = null;
        if ((dirtyFieldMask & 0x400L) != 0 && statisticsModel != null) {
            avatarUrl = statisticsModel.getHeadImgUrl();
        }

        String followNumber = null;
        if ((dirtyFieldMask & 0x1000L) != 0) {
            int followNumberValue = 0;
            if (statisticsModel != null) {
                followNumberValue = statisticsModel.getFollowNumber();
            }
            followNumber = "" + followNumberValue;
        }

        // Nickname is read only under bit 0x4, which is set only for a present model.
        String nickname = (dirtyFieldMask & 4L) != 0 && statisticsModel != null ? statisticsModel.getNickname() : null;

        String nicknameText = null;
        if ((dirtyFieldMask & 3L) != 0) {
            // For a null model each counter and the avatar URL become empty strings and the
            // nickname a string resource; with a model these lines keep the values read above.
            nicknameText = noStatisticsModel ? this.nicknameView.getResources().getString(2131886133) : nickname;
            dynamicNumber = noStatisticsModel ? "" : dynamicNumber;
            followNumber = noStatisticsModel ? "" : followNumber;
            fansNumber = noStatisticsModel ? "" : fansNumber;
            avatarUrl = noStatisticsModel ? "" : avatarUrl;
        }

        if ((dirtyFieldMask & 3L) != 0) {
            // Writes every view in one pass: cardAvatarView shows the fans count, gradeView the
            // follow count and expView the dynamic count, each with the top drawable computed
            // above.
            ViewBindings.loadImage(this.avatarView, avatarUrl);

            TextViewBindingAdapter.setDrawableTop(this.cardAvatarView, cardAvatarDrawableTop);
            TextViewBindingAdapter.setText(this.cardAvatarView, fansNumber);

            TextViewBindingAdapter.setDrawableTop(this.gradeView, gradeDrawableTop);
            TextViewBindingAdapter.setText(this.gradeView, followNumber);

            TextViewBindingAdapter.setDrawableTop(this.expView, expDrawableTop);
            TextViewBindingAdapter.setText(this.expView, dynamicNumber);

            TextViewBindingAdapter.setText(this.expLevelView, levelText);
            // Level text, progress bar and level label share one visibility, shown only when a
            // model exists.
            this.expLevelView.setVisibility(visibilityLevelViewProgress);

            this.progressBar.setProgress(progress);
            this.progressBar.setVisibility(visibilityLevelViewProgress);

            this.adminView.setVisibility(visibilityStatisticsModel);

            TextViewBindingAdapter.setText(this.levelView, memberLevelText);
            this.levelView.setVisibility(visibilityLevelViewProgress);

            // The end drawable comes from the model's grade icon resource, or 0 when no model is
            // set.
            ViewBindings.bindEndDrawable(this.levelView, gradeIconDrawable);

            TextViewBindingAdapter.setText(this.nicknameView, nicknameText);
            this.nicknameView.setTextColor(colorTonal);
        }
    }
}
