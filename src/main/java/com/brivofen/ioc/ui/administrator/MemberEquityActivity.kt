/*
 * Lets an administrator pick a display color for each member level and save all changes in one
 * request. initView starts two independent requests: one loads the levels, shown under a header
 * row, and the other loads the color choices into titles and colorModels. Tapping a level's swatch
 * opens a picker over titles. The choice is written into that item and recorded in colorSubmits,
 * and then the list is redrawn. The confirm button sends colorSubmits only when it is non-empty,
 * then closes the screen on success.
 */
package com.brivofen.ioc.ui.administrator

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.Toast

import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import app.databinding.MemberUpdateItemBinding as AdapterUpdatememberItemBinding
import app.databinding.MemberTitleItemBinding as AdapterUpdatememberTitleBinding
import app.util.setVisible
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.common.DensityUtils
import app.ui.common.PickerUtils


import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.activity_member_equity.*

class MemberEquityActivity : BaseActivity() {
    // titles and colorModels are filled together in the same order. A picker index into titles
    // therefore selects the matching entry in colorModels.
    val titles: ArrayList<CharSequence> = ArrayList()
    val colorModels: ArrayList<ColorPickerModel> = ArrayList()
    // Holds at most one change per level id, because each pick removes any earlier entry with the
    // same id before adding. Picking red and then blue for level 5 leaves only the blue entry.
    val colorSubmits = ArrayList<ColorSubmitModel>()

    // Builds a rectangle filled with color and rounded by radius pixels; if configuring the
    // drawable throws, a plain GradientDrawable with no fill is returned instead.
    fun createRoundedBackground(color: Int, radius: Float): GradientDrawable {
        return try {
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(color)
                cornerRadius = radius
            }
        } catch (e: Exception) {
            GradientDrawable()
        }
    }
    fun initView() {
        val lastAdapterManager = LastAdapterManager(rlv_list)
        lastAdapterManager.bindType(MemberTitleItem::class.java, Type<AdapterUpdatememberTitleBinding>(R.layout.member_title_item))
        val itemBinder = Type<AdapterUpdatememberItemBinding>(R.layout.member_update_item)
        itemBinder.onBind { holder ->
            val item = holder.binding.item!!
            // colorNumber must be a string Color.parseColor accepts, such as #RRGGBB, and the 4 dp
            // corner radius is converted to pixels for the current screen density.
            holder.binding.levelView.background = createRoundedBackground(Color.parseColor(item.colorNumber), DensityUtils.dpToPx(4f).toFloat())
            holder.binding.levelView.setOnClickListener {
                // If the color list has not arrived yet, titles is empty and the picker offers
                // nothing to choose.
                PickerUtils.showOptionPicker(this@MemberEquityActivity, titles) { _, i ->
                    val colorPickerModel = colorModels[i]
                    item.colorId = colorPickerModel.id
                    item.colorName = colorPickerModel.name
                    item.colorNumber = colorPickerModel.colorNumber
                    // The recorded change carries the new color id, the level's id and its level
                    // as an Int.
                    val element = ColorSubmitModel(item.colorId, item.id, item.level.toInt())
                    colorSubmits.removeAll { it.id == element.id }
                    colorSubmits.add(element)
                    // Redrawing the list rebinds the row, so its swatch shows the new colorNumber.
                    lastAdapterManager.refresh()
                }.w()
            }
        }
        lastAdapterManager.bindType(MemberUpdateItem::class.java, itemBinder)
        ApiClient.apiService
            .queryMemberRightList()
            .c(RxSchedulers.applySchedulers())
            .a(object : LoadingObserver<List<MemberUpdateItem>>(this) {
                override fun onNext(t: List<MemberUpdateItem>) {
                    super.onNext(t)
                    val result = mutableListOf<Any>()
                    // The header row goes first, and the level rows follow it in server order.
                    result.add(MemberTitleItem("会员等级", "ID颜色"))
                    result.addAll(t)
                    lastAdapterManager.submitItems(result)
                }
            })
        ApiClient.apiService
            .queryMemberColorList()
            .c(RxSchedulers.applySchedulers())
            .a(object : LoadingObserver<List<ColorPickerModel>>(this) {
                override fun onNext(t: List<ColorPickerModel>) {
                    super.onNext(t)
                    colorModels.addAll(t)
                    t.forEach { titles.add(it.name) }
                }
            })
        ib_right.setOnClickListener {
            // With no recorded picks, nothing is sent and a toast says no color was changed.
            if (colorSubmits.isEmpty()) {
                Toast.makeText(
                    this@MemberEquityActivity,
                    "未修改颜色",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            val submit = ColorListSubmitModel(colorSubmits)
            ApiClient.apiService
                .saveMemberRight(submit)
                .c(RxSchedulers.applySchedulers())
                .a(object : LoadingObserver<Any>(this) {
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        Toast.makeText(
                            this@MemberEquityActivity,
                            "修改成功！",
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_equity)
        titlebar.centerTextView.text = "会员权益设置"
        titlebar.leftImageButton.setOnClickListener {
            finish()
        }
        rl_bac.setBackgroundColor(Color.WHITE)
        // The right button is made visible here because this screen uses it to save.
        ib_right.setVisible()
        initView()
    }
}
