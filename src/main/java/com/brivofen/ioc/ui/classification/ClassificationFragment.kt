/*
 * Shows categories in a four-column grid, loaded from the API and reloaded by pull-to-refresh.
 * `onInit` calls `setupViews`, which maps `CategoryListItem` to the cell layout and starts the
 * first load. It also sets a refresh listener that reloads through the same adapter manager. Every
 * load stops the refresh spinner on both success and error. Tapping a cell opens
 * `ClassificationItemActivity` with the tapped category.
 */
package com.brivofen.ioc.ui.classification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.github.nitrico.lastadapter.Type
import app.databinding.CategoryItemBinding
import app.fragment.BaseFragment
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import kotlinx.android.synthetic.main.fragment_classification_list.*
import org.jetbrains.anko.startActivity

class ClassificationFragment : BaseFragment() {

    companion object {
        fun newInstance(): ClassificationFragment {
            val arg = Bundle()
            val fragment = ClassificationFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_classification_list, container, false)
    }

    private fun loadCategories(adapterManager: LastAdapterManager) {
        ApiClient.apiService.getCategoryList().compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<CategoryList>(baseActivity!!) {
                override fun onSuccess(value: CategoryList) {
                    super.onSuccess(value)
                    refreshLayout.finishRefresh()
                    // A null list leaves the grid's current items as they are; the spinner is
                    // still stopped just above.
                    value.categoryList?.let {
                        adapterManager.submitItems(it)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    refreshLayout.finishRefresh()
                }
            })
    }

    private fun setupViews() {
        // The grid has four columns.
        val layoutManager = GridLayoutManager(baseActivity!!, 4)
        val adapterManager = LastAdapterManager(rlv_list, layoutManager)

        val classificationItem =
            Type<CategoryItemBinding>(R.layout.classification_item).apply {
                onClick { holder ->
                    requireActivity().startActivity<ClassificationItemActivity>(
                        "classification_item" to holder.binding.categoryItem
                    )
                }
            }
        adapterManager.bindType(CategoryListItem::class.java, classificationItem)

        // The first load runs here; later refreshes call the same method with the same adapter
        // manager.
        loadCategories(adapterManager)

        refreshLayout.setOnRefreshListener {
            loadCategories(adapterManager)
        }
    }
}
