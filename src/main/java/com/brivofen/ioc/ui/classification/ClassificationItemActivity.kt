/*
 * Opens a content list for a category or a search term taken from the intent. The title shows the
 * category name when one is present, and otherwise the search name.
 */
package com.brivofen.ioc.ui.classification

import android.os.Bundle
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.index_page.IndexContentDetailParam
import com.brivofen.ioc.ui.index_page.RecyclerListFragment
import kotlinx.android.synthetic.main.activity_classification_item.*

class ClassificationItemActivity: BaseActivity() {

    private fun initView() {
        titlebar.leftImageButton.setOnClickListener {
            finish()
        }

        // The safe cast gives null when the extra is missing or of another type, so `categoryId`
        // is null too.
        val categoryItem = intent.getSerializableExtra("classification_item") as? CategoryListItem
        val searchName = intent.getStringExtra("searchName")
        titlebar.centerTextView.text = categoryItem?.categoryName?: searchName

        // Both values go to the fragment's param, and either may be null.
        showFragment(R.id.fragment_container, RecyclerListFragment.Factory.newInstance(IndexContentDetailParam(searchName, categoryItem?.categoryId)))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_classification_item)
        initView()
    }
}
