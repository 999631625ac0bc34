/*
 * Abstract base for the profile binding. Its constructor receives seventeen views from the
 * subclass but keeps only the avatar, progress bar, admin badge, level and nickname views, which
 * are the ones ProfileBinding writes through inherited fields. The model sits in mStatisticsModel
 * and reaches the views through the abstract setStatisticsModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.mine.InfoStatisticsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 *  Base class for data binding.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {

    public final ImageView avatarView;
    public final ProgressBar progressBar;
    public final TextView nicknameView;
    public final TextView levelView;
    public final SuperTextView adminView;

    /**
     * Written by setStatisticsModel and read at the start of executeBindings; assigning it
     * directly marks nothing dirty.
     */
    public InfoStatisticsModel mStatisticsModel;

    public ProfileBindingBase(Object bindingComponent, View root, int localFieldCount,

                              ImageButton back, ImageView avatar, LinearLayout cardLayout,
                              LinearLayout infoLayout, TextView cardAvatarView, TextView dynamicNumberView,
                              ProgressBar progressBar, SmartRefreshLayout refreshLayout, SuperTextView admin,
                              com.allen.library.SuperTextView addDynamicView, com.allen.library.SuperTextView callView,
                              TextView expView,
                              LinearLayout fansLayout, LinearLayout followLayout,
                              LinearLayout profileLayout, TextView levelView, TextView username) {

        super(bindingComponent, root, localFieldCount);

        this.avatarView = avatar;

        this.progressBar = progressBar;

        this.adminView = admin;

        this.levelView = levelView;

        // The username parameter is stored as nicknameView.
        this.nicknameView = username;
    }

    public abstract void setStatisticsModel(InfoStatisticsModel statisticsModel);
}
