// Stand-in for mabbas007's TagsEditText, built on androidx AppCompatEditText: the text is split
// into tags at spaces and commas.
package mabbas007.tagsedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

public class TagsEditText extends AppCompatEditText {
    public TagsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (String tag : (getText() == null ? "" : getText().toString()).split("[\\s,，]+")) {
            if (!tag.isEmpty()) tags.add(tag);
        }
        return tags;
    }
}
