/*
 * Shows the user's works from AiCreateViewModel in a three-column grid, in one of two modes chosen
 * by the type argument. With type 0 it calls getImageList on a timer with "3" as the last
 * argument, and stops once the first listed item has an image; with any other type it calls
 * getImageList once with "1". Each list the view model posts sets the empty-state text's
 * visibility and goes to the adapter, which loads one picture per item. Tapping an item that has
 * an image opens MakeFinishActivity with a single image URL and the type.
 */
package com.belrarex.xfzmsz.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.MakeFinishActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.PhotographBean
import com.belrarex.xfzmsz.databinding.FragmentMyWorkCateBinding
import com.belrarex.xfzmsz.model.AiCreateViewModel
import java.util.Timer
import java.util.TimerTask

class MyWorkCateFragment(type: Int = 0) : BaseFragment<FragmentMyWorkCateBinding, AiCreateViewModel>() {

    /**
     * Keeping type in the arguments Bundle, not a field, lets it survive when Android re-creates
     * the fragment through the no-argument constructor that the default value provides.
     */
    init { arguments = Bundle().apply { putInt("type", type) } }
    private val type get() = requireArguments().getInt("type")

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var isRefreshing: Boolean = false
    private var currentValue: String = ""

    override fun getViewModelClass(): Class<AiCreateViewModel> = AiCreateViewModel::class.java

    override fun observeViewModel() {
        viewModel.photographList.observe(this) {
            val isNoDatas = it.isNullOrEmpty()
            mBinding.noDataText.visibility = if (isNoDatas) View.VISIBLE else View.GONE
            // Only the polling mode stops its timer here, and only item 0 is checked: a list whose
            // first entry has an empty image keeps polling even if later entries are finished.
            if (type == 0) {
                if (it!=null && it.size > 0) {
                    if (!it[0].image.isNullOrEmpty()) {
                        timerTask?.cancel()
                        timerTask = null
                        timer?.cancel()
                        timer = null
                    }
                }
            }
            // The list is still submitted when it is null or empty, so the grid is cleared while
            // the empty-state text shows.
            bzAdapter.submitList(it)
        }
    }

    private val bzAdapter = object : BaseQuickAdapter<PhotographBean, QuickViewHolder>(
    ) {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: PhotographBean?
        ) {
            var context = holder.itemView.context
            item?.let {
                val ivBg = holder.getView<RoundedImageView>(R.id.ivBg)
                val ivPlay = holder.getView<ImageView>(R.id.ivPlay)
                val clLoading = holder.getView<LinearLayout>(R.id.clLoading)
                val ivLoading = holder.getView<ImageView>(R.id.ivLoading)
                // Only dataType 3 shows the play icon, and it shows the spinning loading overlay
                // while its image is still empty; every other type hides both.
                if (it.dataType==3) {
                    ivPlay.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(it.image)) {
                        clLoading.visibility = View.VISIBLE
                        startRotation(ivLoading)
                    } else {
                        clLoading.visibility = View.GONE
                    }
                } else {
                    ivPlay.visibility = View.GONE
                    clLoading.visibility = View.GONE
                }
                // Type 3 draws its thumbnail. For other types the image field holds a JSON array
                // of URLs, and the first entry is drawn, or "" if the array is empty:
                // ["a.jpg","b.jpg"] gives "a.jpg".
                val imageUrl = if (it.dataType==3) {
                    it.thumbnail
                } else {
                    val listData = Gson().fromJson<List<String>>(
                        it.image,
                        object : TypeToken<List<String>>() {}.type
                    )
                    listData.getOrNull(0) ?: ""
                }
                Glide.with(context).asBitmap().load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivBg)
            }

        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_my_work_cate_layout, parent)
        }
    }

    override fun startOperate() {
        // The adapter is attached before any loading starts, so the first list posted by the view
        // model already has a grid to fill.
        mBinding.listView.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.listView.adapter = bzAdapter
        if (type == 0) {
            startTimeTask()
            mBinding.noDataText.text = "暂无视频"
        } else {
            mBinding.noDataText.text = "暂无照片"
            viewModel.getImageList("1","100","1")
        }
    }

    override fun clickListener() {
        bzAdapter.setOnItemClickListener { adapter,v,i->
            var item = adapter.getItem(i) as PhotographBean?
            if (TextUtils.isEmpty(item?.image)) {
                return@setOnItemClickListener
            }
            val bundle = Bundle().apply {
                // Unlike the grid, which shows the thumbnail, type 3 passes the raw image field on
                // unchanged; other types pass the first URL parsed from the JSON array.
                var imageUrl = if (item!=null && item.dataType==3) {
                    item.image
                } else {
                    val dataList = Gson().fromJson<List<String>>(
                        item?.image,
                        object :
                            TypeToken<List<String>>() {}.type
                    )
                    dataList.getOrNull(0) ?: ""
                }
                putString("imageUrl", imageUrl)
                putInt("type", type)
            }
            navigateTo(MakeFinishActivity::class.java, bundle)
        }
        mBinding.deleteIcon.setOnClickListener {
        }
    }

    /**
     * 功能：加载条旋转动画
     * @param view 要进行动画的 [ImageView] 对象
     */
    fun startRotation(view: ImageView) {
        // The view turns from 0 to 360 degrees once per second and repeats forever; the linear
        // interpolator keeps the speed even, so the loop shows no jump.
        val rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        rotationAnimator.duration = 1000
        rotationAnimator.repeatCount = ValueAnimator.INFINITE
        rotationAnimator.interpolator = LinearInterpolator()
        rotationAnimator.start()
    }

    // Polls the video list every 5 seconds until a finished video arrives
    private fun startTimeTask() {
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                viewModel.getImageList("1", "100", "3")
            }
        }
        // A delay of 0 makes the first request run at once, then again every 5000 ms on the
        // Timer's own background thread.
        timer?.schedule(timerTask, 0, 5000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling both the task and the timer stops further requests once the fragment is gone;
        // setting them to null keeps the observer's cancel calls from acting on an old timer.
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
        timer = null
    }

    fun onTabSelected(isManage:Boolean, index: Int) {
    }

}
