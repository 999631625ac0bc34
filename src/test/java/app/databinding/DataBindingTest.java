/*
 * Each test inflates one layout through DataBindingUtil under Robolectric, with the plain
 * Application class as the app. It binds a model and reads the generated fields after
 * executePendingBindings. The tests cover the profile binding chosen for fragment_mine and its
 * default nickname, the category row title, how a sign-up time is formatted, and two-way binding
 * of member point inputs.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.brivofen.ioc.R;
import com.brivofen.ioc.ui.administrator.MemberPointItem;
import com.brivofen.ioc.ui.classification.CategoryListItem;
import com.brivofen.ioc.ui.fairyland.CourseSignOut;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layouts inflated through DataBindingUtil and the app's mapper, bound to their models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void mineProfileInflatesToItsBindingWithItsViewsMapped() {
        // Declared as the base type, so the instanceof check shows that DataBindingUtil returned
        // the ProfileBinding subclass for fragment_mine.
        ProfileBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false);
        assertTrue(binding instanceof ProfileBinding);
        // assertSame checks that the field holds the same view that carries iv_header in the
        // inflated tree.
        assertSame(binding.avatarView, binding.getRoot().findViewById(R.id.iv_header));
        // No variable is set, so the nickname must show the click_to_login string.
        binding.executePendingBindings();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.click_to_login),
                binding.nicknameView.getText().toString());
    }

    @Test
    public void categoryItemShowsTheCategoryName() {
        CategoryItemBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.classification_item, null, false);
        // The shown title must equal the second constructor argument.
        binding.setVariable(1, new CategoryListItem("", "茶道", 3L));
        binding.executePendingBindings();
        assertEquals("茶道", binding.titleText.getText().toString());
    }

    @Test
    public void aSignUpTimeLosesItsSecondsAndADateStaysWhole() {
        CourseSignOutBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_sign_item, null, false);
        // A value with seconds must lose its trailing ':15' and keep hours and minutes.
        binding.setCourseSignOut(new CourseSignOut("2026-12-18 09:30:15", 1L, Collections.emptyList(), 1));
        binding.executePendingBindings();
        assertEquals("2026-12-18 09:30", binding.textView.getText().toString());
        // A date-only value must come through unchanged, so formatting must not cut a string that
        // has no time part.
        binding.setCourseSignOut(new CourseSignOut("2026-12-18", 1L, Collections.emptyList(), 1));
        binding.executePendingBindings();
        assertEquals("2026-12-18", binding.textView.getText().toString());
    }

    @Test
    public void memberPointValueShowsAfterRebindAndTypedTextGoesBack() {
        MemberPointItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.member_value_set_item, null, false);
        MemberPointItem item = new MemberPointItem("", 0L, "10", 0, "3", 5, 1L, "", 0L);
        // ObservableField values let the binding observe changes and write typed text back.
        item.setValue(new ObservableField<>("5"));
        item.setDailyToplimitValue(new ObservableField<>("10"));
        binding.setVariable(1, item);
        binding.executePendingBindings();
        assertEquals("每日打卡", binding.typeText.getText().toString());
        assertEquals("5", binding.firstInput.getText().toString());

        // Setting the observed field only marks the binding dirty. hasPendingBindings shows the
        // change was seen, and the view updates only at the next executePendingBindings.
        item.getValue().set("7");
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals("7", binding.firstInput.getText().toString());

        // Typing into the second input must write back into dailyToplimitValue at once, with no
        // executePendingBindings call.
        binding.secondInput.setText("20");
        assertEquals("20", item.getDailyToplimitValue().get());
    }
}
