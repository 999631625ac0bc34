// Stand-in for the view accessors Kotlin Android Extensions made for layout view_month_year (the plugin
// does not run with this compiler): each looks its view up by id on the View; hands on to
// findViewById.
package kotlinx.android.synthetic.main.view_month_year.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.R

val View.list: RecyclerView get() = findViewById(R.id.list)
val View.tv_year: TextView get() = findViewById(R.id.tv_year)
