// Stands in for a bottom-sheet dialog fragment library's base class under its shrunk name. Its
// subclasses give x (the sheet's peek height), z (the sheet's height) and A (the status bar colour
// while the sheet shows). Hands on to Material's BottomSheetDialogFragment.
package f.c.a;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class d_2 extends BottomSheetDialogFragment {
    public abstract float x();

    public abstract int z();

    public abstract int A();

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        sheet.getLayoutParams().height = z();
        sheet.requestLayout();
        BottomSheetBehavior.from(sheet).setPeekHeight((int) x());
        dialog.getWindow().setStatusBarColor(A());
    }
}
