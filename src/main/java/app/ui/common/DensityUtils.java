/*
 * Converts between dp and pixels using the app's display density, and reads the screen width in
 * pixels.
 */
package app.ui.common;

import com.brivofen.ioc.App;

public class DensityUtils {

     public  static int dpToPx(float dpValue) {

          final float scale = App.Companion.getApp().getResources().getDisplayMetrics().density;

          // Adding 0.5 before the int cast rounds positive values to the nearest pixel: at density
          // 2.0, 10.3 dp gives 21.1, which becomes 21.
          return (int) (dpValue * scale + 0.5f);

     }

     public static int pxToDp(float pxValue) {

          final float scale = App.Companion.getApp().getResources().getDisplayMetrics().density;

          return (int) (pxValue / scale + 0.5f);

     }
     public static int getScreenWidth(){
          return App.Companion.getApp().getResources().getDisplayMetrics().widthPixels;
     }
}
