/*
 * Turns a layout's root view into its generated binding object. A static table gives each known
 * layout resource id a code from 1 to 80. getDataBinder looks the code up, requires the root view
 * to carry a tag, and passes code and tag to one of two creation methods, chosen by (code - 1) /
 * 50. Each creation method checks that the tag names the expected layout and then builds the
 * matching binding class, or throws. The table is filled once in a static initializer before any
 * lookup, and collectDependencies adds the base adapters mapper from the androidx data binding
 * library.
 */
package com.brivofen.ioc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleFrameBindingImpl;
import app.databinding.FormBindingImpl;
import app.databinding.FormActivityBindingImpl;
import app.databinding.BottomNavigationBindingImpl;
import app.databinding.ProfileSettingsBinding;
import app.databinding.FrameListBinding;
import app.databinding.IndicatorPagerBinding;
import app.databinding.SuperTextListBinding;
import app.databinding.EditorPageBinding;
import app.databinding.EditorBinding;
import app.databinding.SearchListPageBinding;
import app.databinding.SettingsBinding;
import app.databinding.SimpleRelativeBinding;
import app.databinding.ButtonListBindingImpl;
import app.databinding.ButtonBindingImpl;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.CommentListItemBindingImpl;
import app.databinding.ContributionItemBindingImpl;
import app.databinding.WebListBinding;
import app.databinding.FormItemBinding;
import app.databinding.CourseItemBinding;
import app.databinding.SignFormBinding;
import app.databinding.CourseSignOutBinding;
import app.databinding.TextItemBinding;
import app.databinding.WheelDialogBinding;
import app.databinding.EditPairBinding;
import app.databinding.ItemBindingImpl;
import app.databinding.RefreshTitleBindingImpl;
import app.databinding.DiaryItemBindingImpl;
import app.databinding.ContentOutItemBindingImpl;
import app.databinding.FavorListItemBindingImpl;
import app.databinding.CategoryListBinding;
import app.databinding.RefreshPageBinding;
import app.databinding.TitleBarPagerImplBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.IndexPageBinding;
import app.databinding.TabPageBinding;
import app.databinding.ProfileBinding;
import app.databinding.FriendListBinding;
import app.databinding.RefreshListBindingImpl;
import app.databinding.SecondPageBindingImpl;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.FriendItemBindingImpl;
import app.databinding.HistoryListItemBindingImpl;
import app.databinding.UpFrameBinding;
import app.databinding.DividerBinding;
import app.databinding.FrameImageTextBinding;
import app.databinding.FormPageBinding;
import app.databinding.MemberTitleItemBinding;
import app.databinding.MemberUpdateItemBinding;
import app.databinding.MemberPointItemBinding;
import app.databinding.MemberTitleBinding;
import app.databinding.MenuItemBindingImpl;
import app.databinding.CommentItemBindingImpl;
import app.databinding.MessageItemBindingImpl;
import app.databinding.ContentOutSummaryBindingImpl;
import app.databinding.VideoDetailBindingImpl;
import app.databinding.ProgressBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.TwoTextLayoutBinding;
import app.databinding.ListPageBinding;
import app.databinding.EditFormBinding;
import app.databinding.ReplyCommentItemBinding;
import app.databinding.ButtonFormBinding;
import app.databinding.TagLayoutBinding;
import app.databinding.PlainBindingImpl;
import app.databinding.SignHistoryBindingImpl;
import app.databinding.MessageDetailBindingImpl;
import app.databinding.TabIndicatorBindingImpl;
import app.databinding.RecyclerTitleBarBindingImpl;
import app.databinding.TagBinding;
import app.databinding.TitleBarLayoutBinding;
import app.databinding.TiOffItemFormBinding;
import app.databinding.TitleItemBinding;
import app.databinding.VideoItemBinding;
import app.databinding.IndexContentItemBinding;
import app.databinding.CheckModelBinding;
import app.databinding.AuthorDetailBinding;
import app.databinding.WebBindingImpl;
import app.databinding.VideoPageBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper; its only state is the static table below,
 * so all instances resolve layouts identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a code from 1 to 80 and is sized for exactly those 80 entries.
     * SparseIntArray.get returns 0 for an id never put, and both getDataBinder overloads read that
     * as an unknown layout.
     */
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(80);

    static  {
        // Runs once when the class is initialized, so the table is complete before any lookup.
        // Each code here must equal a case label in the creation methods: codes 1 to 50 belong in
        // createBindingFirstGroup and 51 onward in createBindingSecondGroup. A code with no case
        // makes getDataBinder return null for that layout.
        layoutIdToCode.put(R.layout.act_classification, 1);
        layoutIdToCode.put(R.layout.activity_article_contribute, 2);
        layoutIdToCode.put(R.layout.activity_confirm_pass, 3);
        // Example of the whole path: activity_main gets 4, getDataBinder computes (4 - 1) / 50 =
        // 0, and case 4 of the first group builds BottomNavigationBindingImpl when the root tag is
        // "layout/activity_main_0".
        layoutIdToCode.put(R.layout.activity_main, 4);
        layoutIdToCode.put(R.layout.activity_member, 5);
        layoutIdToCode.put(R.layout.activity_mine_dynamic, 6);
        layoutIdToCode.put(R.layout.activity_mine_friend, 7);
        layoutIdToCode.put(R.layout.activity_mine_info, 8);
        layoutIdToCode.put(R.layout.activity_new_observation_edit, 9);
        layoutIdToCode.put(R.layout.activity_observation_edit, 10);
        layoutIdToCode.put(R.layout.activity_recycler_list, 11);
        layoutIdToCode.put(R.layout.activity_setting, 12);
        layoutIdToCode.put(R.layout.activity_splash, 13);
        layoutIdToCode.put(R.layout.administrator_act, 14);
        layoutIdToCode.put(R.layout.button_item, 15);
        layoutIdToCode.put(R.layout.classification_item, 16);
        layoutIdToCode.put(R.layout.comment_item, 17);
        layoutIdToCode.put(R.layout.contribution_item, 18);
        layoutIdToCode.put(R.layout.course_detail_activity, 19);
        layoutIdToCode.put(R.layout.course_form_item, 20);
        layoutIdToCode.put(R.layout.course_item, 21);
        layoutIdToCode.put(R.layout.course_sign_info_item, 22);
        layoutIdToCode.put(R.layout.course_sign_item, 23);
        layoutIdToCode.put(R.layout.date_item, 24);
        layoutIdToCode.put(R.layout.dialog_date_picker, 25);
        layoutIdToCode.put(R.layout.dialog_input_super_link, 26);
        layoutIdToCode.put(R.layout.dynamic_card_item, 27);
        layoutIdToCode.put(R.layout.dynamic_recycler_list, 28);
        // Two layout ids given the same code would both reach one case, and only the layout whose
        // name is in that case's tag string could bind; the other would throw.
        layoutIdToCode.put(R.layout.emucoo_calcendar_cell, 29);
        layoutIdToCode.put(R.layout.emucoo_calcendar_cell_item, 30);
        layoutIdToCode.put(R.layout.favor_item, 31);
        layoutIdToCode.put(R.layout.fragment_classification, 32);
        layoutIdToCode.put(R.layout.fragment_dynamic, 33);
        layoutIdToCode.put(R.layout.fragment_dynamic_root, 34);
        layoutIdToCode.put(R.layout.fragment_empty, 35);
        layoutIdToCode.put(R.layout.fragment_fairyland, 36);
        layoutIdToCode.put(R.layout.fragment_index_page, 37);
        layoutIdToCode.put(R.layout.fragment_mine, 38);
        layoutIdToCode.put(R.layout.fragment_mine_friend, 39);
        // SparseIntArray.put replaces any existing value for a key, so a layout id listed twice
        // keeps only its later code, and the case for the earlier code is no longer reached for
        // that id.
        layoutIdToCode.put(R.layout.fragment_recycler_list, 40);
        layoutIdToCode.put(R.layout.fragment_second, 41);
        layoutIdToCode.put(R.layout.fragment_sheet, 42);
        layoutIdToCode.put(R.layout.friend_item, 43);
        layoutIdToCode.put(R.layout.history_item, 44);
        layoutIdToCode.put(R.layout.icon_up_item, 45);
        layoutIdToCode.put(R.layout.index_item_divider, 46);
        layoutIdToCode.put(R.layout.index_title_left, 47);
        layoutIdToCode.put(R.layout.login_activity, 48);
        layoutIdToCode.put(R.layout.member_title_item, 49);
        // member_update_item is code 50, the highest code for which (code - 1) / 50 is still 0.
        layoutIdToCode.put(R.layout.member_update_item, 50);
        // member_value_set_item is code 51: (51 - 1) / 50 = 1, so it is the first layout handled
        // by createBindingSecondGroup.
        layoutIdToCode.put(R.layout.member_value_set_item, 51);
        layoutIdToCode.put(R.layout.member_value_set_title_item, 52);
        layoutIdToCode.put(R.layout.menu_item, 53);
        layoutIdToCode.put(R.layout.message_item, 54);
        layoutIdToCode.put(R.layout.messager_detail_item, 55);
        layoutIdToCode.put(R.layout.observation_item, 56);
        layoutIdToCode.put(R.layout.play_detail_act, 57);
        layoutIdToCode.put(R.layout.popup_loading, 58);
        layoutIdToCode.put(R.layout.popup_observation, 59);
        layoutIdToCode.put(R.layout.pulish_title_right_bt, 60);
        layoutIdToCode.put(R.layout.recycler_load_more_list, 61);
        layoutIdToCode.put(R.layout.register_activity, 62);
        layoutIdToCode.put(R.layout.reply_item, 63);
        layoutIdToCode.put(R.layout.reset_password_activity, 64);
        layoutIdToCode.put(R.layout.search_activity, 65);
        layoutIdToCode.put(R.layout.search_bar, 66);
        layoutIdToCode.put(R.layout.sign_history_item, 67);
        layoutIdToCode.put(R.layout.sys_msg_item, 68);
        layoutIdToCode.put(R.layout.tab_view, 69);
        layoutIdToCode.put(R.layout.tag_class_pick_act, 70);
        layoutIdToCode.put(R.layout.tag_or_classs_item, 71);
        layoutIdToCode.put(R.layout.tip_off_act, 72);
        layoutIdToCode.put(R.layout.tip_off_item, 73);
        layoutIdToCode.put(R.layout.title_item, 74);
        layoutIdToCode.put(R.layout.video_cache_item, 75);
        layoutIdToCode.put(R.layout.video_card_item, 76);
        layoutIdToCode.put(R.layout.video_check_bt_item, 77);
        layoutIdToCode.put(R.layout.video_info_item, 78);
        layoutIdToCode.put(R.layout.web_act, 79);
        // web_item holds the highest code, 80; (80 - 1) / 50 = 1 keeps it in the second group,
        // which has room up to code 100.
        layoutIdToCode.put(R.layout.web_item, 80);
    }

    /**
     * Returns a new list on each call holding one new mapper from the
     * androidx.databinding.library.baseAdapters package; the list capacity of 1 matches that
     * single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
        // The mapper is constructed here rather than shared, so each returned list holds its own
        // instance.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Order of checks: an unknown layout returns null before the tag is read, so an untagged view
     * of an unmapped layout yields null, while an untagged root of a mapped layout throws. A
     * mapped, tagged view is passed on with its code and tag, and the chosen group method either
     * builds the binding or throws on a wrong tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The table only holds codes 1 to 80, so this is either 0 for an unknown id or a real
        // code.
        int code = layoutIdToCode.get(layoutId);
        // The <= 0 test is the only unknown-layout check; null tells the caller this mapper has no
        // binding for the id.
        if (code <= 0) {
            return null;
        }
        // Read once and handed to the group method as a final value, so every comparison there
        // sees this same object.
        final Object tag = view.getTag();
        // A known layout without a tag cannot be matched against its expected tag string, so this
        // is a failure, not a null result.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layout codes are split into groups of 50, one creation method per group.
        switch((code - 1) / 50) {
            // Because one is subtracted first, code 50 gives (50 - 1) / 50 = 0 and code 51 gives
            // 50 / 50 = 1; without the subtraction, code 50 would land in the second group, which
            // has no case 50.
            case 0:
            return createBindingFirstGroup(component, view, code, tag);
            // Group 1 holds codes 51 to 80, which is 30 layouts.
            case 1:
            return createBindingSecondGroup(component, view, code, tag);
        }
        // Reached only when the group index is 2 or more, meaning a code above 100; no entry in
        // the table is that large.
        return null;
    }

    /**
     * Runs the same unknown-layout and missing-tag checks as the single-view overload, reading the
     * tag of the first view only, and then returns null; no path through it constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array before the table is consulted; this check is also
        // what keeps views[0] below in range.
        if (views == null || views.length == 0) {
            return null;
        }
        // Uses the same rule as the single-view overload: 0 means an unknown layout.
        int code = layoutIdToCode.get(layoutId);
        if (code <= 0) {
            return null;
        }
        // Only views[0] supplies the tag; elements after index 0 are never read.
        Object tag = views[0].getTag();
        // Same failure as the single-view overload: a known layout with an untagged first view
        // throws instead of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Handles codes 1 to 50. Each case accepts a root only when its tag equals "layout/" plus the
     * layout name plus "_0". Because equals is called on the string literal, a tag that is not a
     * String fails the match instead of throwing a ClassCastException, and the
     * IllegalArgumentException that follows prints the received tag. Being public, the method can
     * also be called directly, and a code without a case returns null.
     */
    public final ViewDataBinding createBindingFirstGroup(DataBindingComponent component, View view,
            final int code, final Object tag) {
        // Each case keeps its code, expected tag, binding class and error message together;
        // changing a layout's binding means editing only its case here plus its put in the static
        // block.
        switch(code) {
            // act_classification is code 1, the lowest: (1 - 1) / 50 = 0 routes it here, and a tag
            // such as "layout/act_classification_1" would reach the throw below.
            case  1: {
                if ("layout/act_classification_0".equals(tag)) {
                    // Each call constructs a new binding from the component and view; nothing is
                    // cached, so binding the same root twice yields two objects.
                    return new TitleFrameBindingImpl(component, view);
                }
                // The message names the expected layout and concatenates the tag's string form, so
                // a tag left over from another layout shows up in the exception.
                throw new IllegalArgumentException("The tag for act_classification is invalid. Received: " + tag);
            }
            // activity_article_contribute builds FormBindingImpl and activity_confirm_pass (code
            // 3) builds FormActivityBindingImpl.
            case  2: {
                if ("layout/activity_article_contribute_0".equals(tag)) {
                    return new FormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_article_contribute is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/activity_confirm_pass_0".equals(tag)) {
                    return new FormActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_pass is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new BottomNavigationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/activity_member_0".equals(tag)) {
                    return new ProfileSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/activity_mine_dynamic_0".equals(tag)) {
                    return new FrameListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_dynamic is invalid. Received: " + tag);
            }
            // activity_mine_friend builds IndicatorPagerBinding while fragment_mine_friend (code
            // 39) builds FriendListBinding; since the match is exact, a root tagged for one of
            // them throws if it reaches the other's code.
            case  7: {
                if ("layout/activity_mine_friend_0".equals(tag)) {
                    return new IndicatorPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_friend is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_mine_info_0".equals(tag)) {
                    return new SuperTextListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_info is invalid. Received: " + tag);
            }
            // activity_new_observation_edit and activity_observation_edit (code 10) differ only by
            // "new_", and each tag must match in full, so EditorPageBinding and EditorBinding are
            // never built for each other's layout.
            case  9: {
                if ("layout/activity_new_observation_edit_0".equals(tag)) {
                    return new EditorPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_observation_edit is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/activity_observation_edit_0".equals(tag)) {
                    return new EditorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_observation_edit is invalid. Received: " + tag);
            }
            // activity_recycler_list builds SearchListPageBinding, while fragment_recycler_list
            // (code 40) builds RefreshListBindingImpl and recycler_load_more_list (code 61, second
            // group) builds ListPageBinding.
            case  11: {
                if ("layout/activity_recycler_list_0".equals(tag)) {
                    return new SearchListPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recycler_list is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            // activity_splash is code 13 and builds SimpleRelativeBinding; the equals check is
            // case-sensitive, so "layout/Activity_splash_0" would be rejected.
            case  13: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SimpleRelativeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            // administrator_act builds ButtonListBindingImpl, and button_item (code 15) right
            // after it builds ButtonBindingImpl; both codes are in the first group, so both go
            // through this switch.
            case  14: {
                if ("layout/administrator_act_0".equals(tag)) {
                    return new ButtonListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for administrator_act is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/button_item_0".equals(tag)) {
                    return new ButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for button_item is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/classification_item_0".equals(tag)) {
                    return new CategoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for classification_item is invalid. Received: " + tag);
            }
            // The binding class is tied to its layout only by this case, not by name. comment_item
            // builds CommentListItemBindingImpl, while message_item (code 54) builds
            // CommentItemBindingImpl.
            case  17: {
                if ("layout/comment_item_0".equals(tag)) {
                    return new CommentListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/contribution_item_0".equals(tag)) {
                    return new ContributionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for contribution_item is invalid. Received: " + tag);
            }
            // course_detail_activity builds WebListBinding; web_act (code 79) and web_item (code
            // 80) are in the second group and build WebBindingImpl and VideoPageBindingImpl.
            case  19: {
                if ("layout/course_detail_activity_0".equals(tag)) {
                    return new WebListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for course_detail_activity is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/course_form_item_0".equals(tag)) {
                    return new FormItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for course_form_item is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/course_item_0".equals(tag)) {
                    return new CourseItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for course_item is invalid. Received: " + tag);
            }
            // course_sign_info_item builds SignFormBinding and course_sign_item (code 23) builds
            // CourseSignOutBinding; the tags differ by "info_" and are matched in full.
            case  22: {
                if ("layout/course_sign_info_item_0".equals(tag)) {
                    return new SignFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for course_sign_info_item is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/course_sign_item_0".equals(tag)) {
                    return new CourseSignOutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for course_sign_item is invalid. Received: " + tag);
            }
            // date_item builds TextItemBinding and dialog_date_picker (code 25) builds
            // WheelDialogBinding.
            case  24: {
                if ("layout/date_item_0".equals(tag)) {
                    return new TextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for date_item is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/dialog_date_picker_0".equals(tag)) {
                    return new WheelDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/dialog_input_super_link_0".equals(tag)) {
                    return new EditPairBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_input_super_link is invalid. Received: " + tag);
            }
            // dynamic_card_item builds ItemBindingImpl and dynamic_recycler_list (code 28) builds
            // RefreshTitleBindingImpl; both codes are under 50, so both are resolved by this
            // method.
            case  27: {
                if ("layout/dynamic_card_item_0".equals(tag)) {
                    return new ItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dynamic_card_item is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/dynamic_recycler_list_0".equals(tag)) {
                    return new RefreshTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dynamic_recycler_list is invalid. Received: " + tag);
            }
            // The tags for codes 29 and 30 both start with "layout/emucoo_calcendar_cell"; only a
            // full equals match tells the cell from the cell item.
            case  29: {
                if ("layout/emucoo_calcendar_cell_0".equals(tag)) {
                    return new DiaryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for emucoo_calcendar_cell is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/emucoo_calcendar_cell_item_0".equals(tag)) {
                    return new ContentOutItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for emucoo_calcendar_cell_item is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/favor_item_0".equals(tag)) {
                    return new FavorListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for favor_item is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/fragment_classification_0".equals(tag)) {
                    return new CategoryListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classification is invalid. Received: " + tag);
            }
            // fragment_dynamic and fragment_dynamic_root (code 34) also share a prefix; an exact
            // match keeps RefreshPageBinding and TitleBarPagerImplBinding apart.
            case  33: {
                if ("layout/fragment_dynamic_0".equals(tag)) {
                    return new RefreshPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/fragment_dynamic_root_0".equals(tag)) {
                    return new TitleBarPagerImplBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_root is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/fragment_empty_0".equals(tag)) {
                    return new EmptyLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
            }
            // fragment_fairyland builds IndexPageBinding and fragment_index_page (code 37) builds
            // TabPageBinding.
            case  36: {
                if ("layout/fragment_fairyland_0".equals(tag)) {
                    return new IndexPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fairyland is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/fragment_index_page_0".equals(tag)) {
                    return new TabPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_index_page is invalid. Received: " + tag);
            }
            // fragment_mine builds ProfileBinding, whereas activity_member (code 5) builds
            // ProfileSettingsBinding.
            case  38: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new ProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/fragment_mine_friend_0".equals(tag)) {
                    return new FriendListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_friend is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/fragment_recycler_list_0".equals(tag)) {
                    return new RefreshListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recycler_list is invalid. Received: " + tag);
            }
            // fragment_second builds SecondPageBindingImpl; PlainBindingImpl belongs to search_bar
            // (code 66).
            case  41: {
                if ("layout/fragment_second_0".equals(tag)) {
                    return new SecondPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
            }
            // fragment_sheet builds RecyclerViewBindingImpl, while popup_observation (code 59)
            // builds RecyclerLayoutBinding and tag_class_pick_act (code 70) builds
            // RecyclerTitleBarBindingImpl.
            case  42: {
                if ("layout/fragment_sheet_0".equals(tag)) {
                    return new RecyclerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sheet is invalid. Received: " + tag);
            }
            // friend_item builds FriendItemBindingImpl and history_item (code 44) builds
            // HistoryListItemBindingImpl.
            case  43: {
                if ("layout/friend_item_0".equals(tag)) {
                    return new FriendItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for friend_item is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/history_item_0".equals(tag)) {
                    return new HistoryListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
            }
            // icon_up_item, index_item_divider and index_title_left (codes 45 to 47) build
            // UpFrameBinding, DividerBinding and FrameImageTextBinding, each behind its own exact
            // tag.
            case  45: {
                if ("layout/icon_up_item_0".equals(tag)) {
                    return new UpFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for icon_up_item is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/index_item_divider_0".equals(tag)) {
                    return new DividerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for index_item_divider is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/index_title_left_0".equals(tag)) {
                    return new FrameImageTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for index_title_left is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/login_activity_0".equals(tag)) {
                    return new FormPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
            }
            // member_title_item builds MemberTitleItemBinding; member_value_set_title_item (code
            // 52, second group) builds MemberTitleBinding instead.
            case  49: {
                if ("layout/member_title_item_0".equals(tag)) {
                    return new MemberTitleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for member_title_item is invalid. Received: " + tag);
            }
            // This is the last code of the first group. Codes from 51 are routed to
            // createBindingSecondGroup, so a case added here above 50 is never reached through getDataBinder.
            case  50: {
                if ("layout/member_update_item_0".equals(tag)) {
                    return new MemberUpdateItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for member_update_item is invalid. Received: " + tag);
            }
        }
        // Reached only for a code with no case here, such as 51 passed by a direct call;
        // getDataBinder sends only codes 1 to 50 to this method.
        return null;
    }

    /**
     * Handles codes 51 to 80 under the same tag rule as the first group. Codes 81 to 100 would
     * also be routed here by the grouping in getDataBinder and fall through to null.
     */
    public final ViewDataBinding createBindingSecondGroup(DataBindingComponent component, View view,
            final int code, final Object tag) {
        // Codes arrive here when (code - 1) / 50 == 1 in getDataBinder; a layout given a code from
        // 51 to 100 in the static block needs its case in this switch.
        switch(code) {
            // member_value_set_item is the first code here; called directly with code 50, this
            // switch has no case for it and returns null.
            case  51: {
                if ("layout/member_value_set_item_0".equals(tag)) {
                    return new MemberPointItemBinding(component, view);
                }
                // As in the first group, a wrong tag throws here with the layout name and the
                // received tag; it is never answered with null.
                throw new IllegalArgumentException("The tag for member_value_set_item is invalid. Received: " + tag);
            }
            case  52: {
                if ("layout/member_value_set_title_item_0".equals(tag)) {
                    return new MemberTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for member_value_set_title_item is invalid. Received: " + tag);
            }
            case  53: {
                if ("layout/menu_item_0".equals(tag)) {
                    return new MenuItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
            }
            // message_item builds CommentItemBindingImpl;
            // comment_item (code 17) builds CommentListItemBindingImpl.
            case  54: {
                if ("layout/message_item_0".equals(tag)) {
                    return new CommentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
            }
            // messager_detail_item builds MessageItemBindingImpl and sys_msg_item (code 68) builds
            // MessageDetailBindingImpl; the class names cross the layout names.
            case  55: {
                if ("layout/messager_detail_item_0".equals(tag)) {
                    return new MessageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for messager_detail_item is invalid. Received: " + tag);
            }
            case  56: {
                if ("layout/observation_item_0".equals(tag)) {
                    return new ContentOutSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for observation_item is invalid. Received: " + tag);
            }
            // play_detail_act builds VideoDetailBindingImpl; the video_ layouts at codes 75 to 78
            // build VideoItemBinding, IndexContentItemBinding, CheckModelBinding and
            // AuthorDetailBinding.
            case  57: {
                if ("layout/play_detail_act_0".equals(tag)) {
                    return new VideoDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for play_detail_act is invalid. Received: " + tag);
            }
            // popup_loading builds ProgressBinding; popup_observation (code 59) right after it
            // builds RecyclerLayoutBinding, and the two tags differ after "layout/popup_".
            case  58: {
                if ("layout/popup_loading_0".equals(tag)) {
                    return new ProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_loading is invalid. Received: " + tag);
            }
            case  59: {
                if ("layout/popup_observation_0".equals(tag)) {
                    return new RecyclerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_observation is invalid. Received: " + tag);
            }
            // The tag string must repeat the layout name letter for letter, including
            // pulish_title_right_bt as it stands; renaming the layout means changing the put, the
            // tag and the message together.
            case  60: {
                if ("layout/pulish_title_right_bt_0".equals(tag)) {
                    return new TwoTextLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pulish_title_right_bt is invalid. Received: " + tag);
            }
            case  61: {
                if ("layout/recycler_load_more_list_0".equals(tag)) {
                    return new ListPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_load_more_list is invalid. Received: " + tag);
            }
            // register_activity builds EditFormBinding, login_activity (code 48) builds
            // FormPageBinding and reset_password_activity (code 64) builds ButtonFormBinding; all
            // three are checked by exact tag.
            case  62: {
                if ("layout/register_activity_0".equals(tag)) {
                    return new EditFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for register_activity is invalid. Received: " + tag);
            }
            case  63: {
                if ("layout/reply_item_0".equals(tag)) {
                    return new ReplyCommentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for reply_item is invalid. Received: " + tag);
            }
            case  64: {
                if ("layout/reset_password_activity_0".equals(tag)) {
                    return new ButtonFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for reset_password_activity is invalid. Received: " + tag);
            }
            // search_activity builds TagLayoutBinding, while tag_or_classs_item (code 71) builds
            // TagBinding.
            case  65: {
                if ("layout/search_activity_0".equals(tag)) {
                    return new TagLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
            }
            case  66: {
                if ("layout/search_bar_0".equals(tag)) {
                    return new PlainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_bar is invalid. Received: " + tag);
            }
            case  67: {
                if ("layout/sign_history_item_0".equals(tag)) {
                    return new SignHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sign_history_item is invalid. Received: " + tag);
            }
            // sys_msg_item builds MessageDetailBindingImpl; a root tagged
            // "layout/messager_detail_item_0" that reaches this code is rejected rather than bound
            // with the wrong class.
            case  68: {
                if ("layout/sys_msg_item_0".equals(tag)) {
                    return new MessageDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sys_msg_item is invalid. Received: " + tag);
            }
            // tab_view builds TabIndicatorBindingImpl; fragment_index_page (code 37) builds
            // TabPageBinding in the first group.
            case  69: {
                if ("layout/tab_view_0".equals(tag)) {
                    return new TabIndicatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_view is invalid. Received: " + tag);
            }
            case  70: {
                if ("layout/tag_class_pick_act_0".equals(tag)) {
                    return new RecyclerTitleBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tag_class_pick_act is invalid. Received: " + tag);
            }
            case  71: {
                if ("layout/tag_or_classs_item_0".equals(tag)) {
                    return new TagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tag_or_classs_item is invalid. Received: " + tag);
            }
            // tip_off_act and tip_off_item (code 73) share a prefix as well; the item builds
            // TiOffItemFormBinding and the screen builds TitleBarLayoutBinding.
            case  72: {
                if ("layout/tip_off_act_0".equals(tag)) {
                    return new TitleBarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tip_off_act is invalid. Received: " + tag);
            }
            case  73: {
                if ("layout/tip_off_item_0".equals(tag)) {
                    return new TiOffItemFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tip_off_item is invalid. Received: " + tag);
            }
            case  74: {
                if ("layout/title_item_0".equals(tag)) {
                    return new TitleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
            }
            case  75: {
                if ("layout/video_cache_item_0".equals(tag)) {
                    return new VideoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_cache_item is invalid. Received: " + tag);
            }
            case  76: {
                if ("layout/video_card_item_0".equals(tag)) {
                    return new IndexContentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_card_item is invalid. Received: " + tag);
            }
            case  77: {
                if ("layout/video_check_bt_item_0".equals(tag)) {
                    return new CheckModelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_check_bt_item is invalid. Received: " + tag);
            }
            // video_info_item builds AuthorDetailBinding, the last of the four video_ codes 75 to
            // 78.
            case  78: {
                if ("layout/video_info_item_0".equals(tag)) {
                    return new AuthorDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_info_item is invalid. Received: " + tag);
            }
            case  79: {
                if ("layout/web_act_0".equals(tag)) {
                    return new WebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for web_act is invalid. Received: " + tag);
            }
            // web_item holds code 80, the last in the table; a code of 101 or more would need a
            // new case in getDataBinder's group switch, which otherwise returns null for it.
            case  80: {
                if ("layout/web_item_0".equals(tag)) {
                    return new VideoPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for web_item is invalid. Received: " + tag);
            }
        }
        // Also reached for codes 1 to 50 passed by a direct call, since their cases live in
        // createBindingFirstGroup.
        return null;
    }
}
