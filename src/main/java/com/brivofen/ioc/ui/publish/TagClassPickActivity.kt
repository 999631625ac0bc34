/*
 * Lets the user pick one entry from a server list: categories when PICK_TYPE is 0, labels for any
 * other value. onCreate reads the extras and then calls initView, which sets the title, binds the
 * rows and starts the request. Both kinds of response are mapped to TagRequestModel before they
 * reach the adapter. Tapping a row sends its model back as TAG_REQUEST_MODEL with RESULT_OK and
 * closes the screen. The row whose id matches the passed-in model is shown as selected.
 */
package com.brivofen.ioc.ui.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.classification.CategoryList

import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.databinding.TagBaseBinding
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.activity_tag_pick.*

class TagClassPickActivity: BaseActivity() {

    // Zero selects categories and any other value selects labels; it is set from PICK_TYPE in
    // onCreate and defaults to 0 when the extra is absent.
    private var pickType = 0

    // This is null when the extra is missing or is not a TagRequestModel, and then no row is
    // marked selected.
    private var requestModel: TagRequestModel? = null

    // Only pickType 0 gives the category title; any other value, such as 1, gives the label title.
    fun getPickTitle(): String {
        return if (pickType == 0) "选择分区" else "选择标签"
    }

    fun initView() {
        titlebar.leftImageButton.setOnClickListener {
            finish()
        }
        titlebar.centerTextView.text = getPickTitle()

        val rv: RecyclerView = findViewById(R.id.rlv_list)
        val adapterManager = LastAdapterManager(rv)
        adapterManager.apply {
            // Each TagRequestModel item is drawn with the tag_or_classs_item layout through
            // TagBaseBinding.
            bindType(TagRequestModel::class.java, Type<TagBaseBinding>(R.layout.tag_or_classs_item).apply {
                onBind { holder ->
                    val tagModel = holder.binding.tagModel!!
                    // The click handler captures this row's model, so the result is always the
                    // tapped entry.
                    holder.binding.root.setOnClickListener {
                        holder.binding.icon.isSelected = true
                        val intent = Intent()
                        intent.putExtra("TAG_REQUEST_MODEL", tagModel)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    // Marks the entry that matches the model passed in by the caller
                    holder.binding.icon.isSelected = tagModel.id == requestModel?.id
                }
            })
        }

        // The same adapter serves both modes, so only the endpoint and the mapping differ.
        if (pickType == 0) {
            ApiClient.getInstance().getCategories()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<CategoryList>(this@TagClassPickActivity) {
                    override fun onNext(categoryList: CategoryList) {
                        super.onNext(categoryList)
                        val list = ArrayList<TagRequestModel>()
                        categoryList.categoryList?.forEach {
                            // Categories carry only a name, so categoryName fills both description
                            // and name.
                            list.add(TagRequestModel(it.categoryName, it.categoryId, it.categoryName))
                        }
                        // A null categoryList still submits an empty list, which leaves the screen
                        // blank.
                        adapterManager.submitItems(list)
                    }
                })
        } else {
            ApiClient.getInstance().getLables()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<LableList>(this@TagClassPickActivity) {
                    override fun onNext(labelList: LableList) {
                        super.onNext(labelList)
                        val list = ArrayList<TagRequestModel>()
                        labelList.lableList?.forEach {
                            // Label fields map one to one, keeping description and name separate.
                            list.add(TagRequestModel(it.description, it.id, it.name))
                        }
                        adapterManager.submitItems(list)
                    }
                })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because initView looks up titlebar and rlv_list
        // from it.
        setContentView(R.layout.activity_tag_pick)
        // pickType and requestModel must be read before initView, because the title and the row
        // selection depend on them.
        pickType = intent.getIntExtra("PICK_TYPE", 0)
        requestModel = intent.getSerializableExtra("TAG_REQUEST_MODEL") as? TagRequestModel
        initView()
    }

}
