/*
 * Base binding for a publish form. Its constructor takes the form's views, among them an action
 * button, several text, tag and rich-text editors, a video view, a tag flow layout, option rows
 * and containers. None of these views is stored; only the binding component, root and local field
 * count are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.ui.detail.SampleCoverVideo;
import com.brivofen.ioc.weight.PlayerButton;
import com.brivofen.ioc.weight.RichEditor;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

import mabbas007.tagsedittext.TagsEditText;

public abstract class PublishBinding extends ViewDataBinding {

    public PublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionBt, TextView countText, EditText detailEdit, EditText editText,
            ImageView imageView, LinearLayout imgContainer, LinearLayout infoContainer,
            LinearLayout priceContainer, RelativeLayout rootContainer, LinearLayout typeContainer,
            EditText PriceEdit, ClearEditText authorEdit, PlayerButton certificationStatus,
            TagFlowLayout suggestLayout, RelativeLayout videoContainer, RelativeLayout wangContainer,
            SuperTextView youxuan, SuperTextView youxuan1, SuperTextView youxuan2,
            SuperTextView youxuan3, SuperTextView youxuan4, SuperTextView youxuan5,
            SuperTextView youxuan6, SuperTextView youxuan7, TextView fuzhitipText,
            SuperTextView fuzhuText, SuperTextView gongyueText, TagsEditText tagEdit,
            CommonTitleBar titleBar, RichEditor wangEdit, TextView wttipText, TextView yuanleiText,
            TextView yuanyinText, TextView yuanyinText2, SampleCoverVideo youxuan8, View youxuan9) {
        // The view arguments stop here; only the first three arguments reach the parent.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
