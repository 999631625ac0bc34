/*
 * Supplies the LastAdapter item type that pairs TitleBeanBinding rows with the title_item layout.
 */
package app.ui.holder

import app.databinding.TitleBeanBinding
import com.brivofen.ioc.R
import com.github.nitrico.lastadapter.Type

object LayoutProvider {

    fun layoutSpec(): Type<TitleBeanBinding> {
        return Type(R.layout.title_item)
    }
}
