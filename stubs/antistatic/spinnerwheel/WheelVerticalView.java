// Stand-in for android-spinnerwheel's WheelVerticalView (a vertical picker wheel), built on
// android.widget.FrameLayout; the code only inflates and binds it.
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WheelVerticalView extends FrameLayout {
    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
