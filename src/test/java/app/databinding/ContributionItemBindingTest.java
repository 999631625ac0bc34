/*
 * Inflates contribution_item through DataBindingUtil, binds a ContributionItem parsed from JSON as
 * variable 1, and reads the views after executePendingBindings. With request type 0, the icon must
 * be visible, drawn as a GradientDrawable in 0xFFE53935, with the title shown. The same object
 * rebound with type 2 must hide the icon.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brivofen.ioc.R;
import com.brivofen.ioc.ui.mine.ContributionItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contribution row (its status text reads colours through App) shows its tag type's icon. */
@RunWith(RobolectricTestRunner.class)
public class ContributionItemBindingTest {
    @Test
    public void typeIconFollowsTheTagType() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ContributionItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.contribution_item, null, false);
        ContributionItem item = new Gson().fromJson("{\"title\":\"茶\",\"isHot\":true,\"status\":2}", ContributionItem.class);
        item.setRequestType(0);
        binding.setVariable(1, item);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.typeIcon.getVisibility());
        assertEquals(0xFFE53935, ((GradientDrawable) binding.typeIcon.getDrawable()).getColor().getDefaultColor());
        assertEquals("茶", binding.titleText.getText().toString());

        // The same instance is changed and set again, so the hidden icon comes from rebinding, not
        // from a new item.
        item.setRequestType(2);
        binding.setVariable(1, item);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.typeIcon.getVisibility());
    }
}
