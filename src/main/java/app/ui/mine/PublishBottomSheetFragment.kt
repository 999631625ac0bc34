/*
 * Offers article, video and cancel choices in a dismissible dialog. The two content choices open
 * ArticleContributeActivity with an AC_TYPE_KEY and the creatorType given when the dialog is
 * built.
 */
package app.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivofen.ioc.R
import com.brivofen.ioc.ui.publish.ArticleContributeActivity
import f.c.a.d_2
import org.jetbrains.anko.internals.AnkoInternals

/**
 * creatorType defaults to 1, and MineFragment passes 2. The value reaches the activity unchanged
 * as the creatorType extra.
 */
class PublishBottomSheetFragment(private val creatorType: Int = 1) : d_2() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The super result is discarded, and the inflated layout below is what gets shown.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            R.layout.fragment_publish_bottom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView()
            .findViewById<TextView>(R.id.tv_artcle)
            .setOnClickListener {
                // The dialog is closed before launching, so it is not left open under the new
                // activity.
                dismiss()
                AnkoInternals.internalStartActivity(
                    requireActivity(),
                    ArticleContributeActivity::class.java,
                    arrayOf(
                        "AC_TYPE_KEY" to 2,
                        "creatorType" to creatorType
                    )
                )
            }

        requireView()
            .findViewById<TextView>(R.id.tv_video)
            .setOnClickListener {
                // Video sends AC_TYPE_KEY 1 where article sends 2, and both send the same
                // creatorType extra.
                dismiss()
                AnkoInternals.internalStartActivity(
                    requireActivity(),
                    ArticleContributeActivity::class.java,
                    arrayOf(
                        "AC_TYPE_KEY" to 1,
                        "creatorType" to creatorType
                    )
                )
            }

        requireView()
            .findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener {
                dismiss()
            }
    }

    override fun x(): Float {
        return requireActivity().resources.getDimension(R.dimen.sv_tv_large)
    }

    /**
     * getDimension gives pixels as a Float and toInt drops the fraction, so 37.6 becomes 37.
     */
    override fun z(): Int {
        return requireActivity().resources.getDimension(R.dimen.sv_tv_14).toInt()
    }

    override fun A(): Int {
        return Color.RED
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
