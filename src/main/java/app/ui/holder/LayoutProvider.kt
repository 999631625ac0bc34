package app.ui.holder

import app.databinding.TitleBeanBinding
import com.brivofen.ioc.R
import f.j.a.a.i_2

object LayoutProvider {

    /**
     * Each call returns a new spec for the title_bean layout.
     */
    fun layoutSpec(): i_2<TitleBeanBinding> {
        return i_2(R.layout.title_item)
    }
}
