/*
 * Shows the user's liked images in a two-column grid and lets them select items and cancel their
 * likes. The host passes items through showList and switches selection mode through setManageMode.
 * That method sets manageMode, which the item click handler reads, and each item's showSel flag,
 * which the adapter reads. A click toggles an item's isSel flag in manage mode, and otherwise
 * opens BzDetailActivity with the item's fields. The delete icon sends one cancel request per
 * selected item, and a successful result makes MineLikeActivity refresh its data and hides the
 * icon again.
 */
package com.belrarex.xfzmsz.fragment

import android.content.Context
import android.graphics.Outline
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lzf.easyfloat.utils.DisplayUtils
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.BzDetailActivity
import com.belrarex.xfzmsz.activity.MineLikeActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.LikeBean
import com.belrarex.xfzmsz.databinding.FragmentMyWorkCateBinding
import com.belrarex.xfzmsz.model.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyLikeCateFragment(cateType:Int = 0): BaseFragment<FragmentMyWorkCateBinding,HomeViewModel>() {

    /**
     * Keeping cateType in the arguments Bundle lets it survive recreation, because the system
     * rebuilds the fragment with the default constructor (cateType 0) but restores its arguments.
     */
    init { arguments = Bundle().apply { putInt("cateType", cateType) } }
    private val cateType get() = requireArguments().getInt("cateType")

    private var manageMode = false

    private val bzAdapter = object : BaseQuickAdapter<LikeBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LikeBean?) {
            item?.run {
                val ivBg = holder.getView<ImageView>(R.id.ivBg)
                // Only category 1 uses image_webp, and only for video or live-photo items. For
                // example, cateType 1 with is_mp4 = 1 loads image_webp, while cateType 0 with
                // is_mp4 = 1 still loads image_url.
                if(cateType == 1){
                    if(is_mp4 == 1 || is_livp == 1){
                        Glide.with(mContext).load(image_webp).into(ivBg)
                    }else{
                        Glide.with(mContext).load(image_url).into(ivBg)
                    }
                }else{
                    Glide.with(mContext).load(image_url).into(ivBg)
                }
                val radius = DisplayUtils.a(holder.itemView.context,10f).toFloat()
                ivBg.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0,0,view.width,view.height,radius)
                    }
                }
                // Without clipToOutline the rounded outline would only shape the shadow, not clip
                // the drawn image.
                ivBg.clipToOutline = true

                val ivSel = holder.getView<ImageView>(R.id.ivSel)
                // showSel, set by setManageMode, decides whether the marker appears at all, while
                // isSel only chooses which icon it shows.
                if(showSel){
                    ivSel.visibility=View.VISIBLE
                }else{
                    ivSel.visibility=View.GONE
                }
                if(this.isSel){
                    ivSel.setImageResource(R.mipmap.ic_my_work_pic_sel)
                }else{
                    ivSel.setImageResource(R.mipmap.ic_my_work_pic_unsel)
                }
            }

        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_my_like_cate_layout, parent)
        }
    }

    override fun clickListener() {
        bzAdapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as LikeBean?
            if(manageMode){
                // Writing the item back at its position makes the adapter rebind that cell, so the
                // marker icon updates.
                item?.isSel = !item!!.isSel
                adapter.set(position, item!!)

                // Despite its name, selAll becomes true as soon as one item is selected, so the
                // delete icon shows whenever at least one item is selected.
                var selAll = false
                for(item in adapter.items){
                    if(item.isSel){
                        selAll = true
                        break
                    }
                }
                if(selAll){
                    mBinding.deleteIcon.visibility= View.VISIBLE
                }else{
                    mBinding.deleteIcon.visibility= View.GONE
                }

            }else{
                // The detail screen receives type 10 plus a copy of the item's media fields and
                // ids, not the LikeBean itself.
                val bundle = Bundle()
                bundle.putInt("type",10)
                item!!.run {
                    bundle.putInt("is_mp4",is_mp4)
                    bundle.putInt("is_livp",is_livp)
                    bundle.putInt("is_vip",is_vip)
                    bundle.putString("image_webp",image_webp)
                    bundle.putString("image_android",image_android)
                    bundle.putString("image_ios",image_ios)
                    bundle.putString("image_url",image_url)
                    bundle.putInt("image_id",id)
                    bundle.putInt("image_cid",cid)
                }
                navigateTo(BzDetailActivity::class.java, bundle)
            }
        }

        mBinding.deleteIcon.setOnClickListener {
            // One request is sent per selected item. The icon is hidden only after the success
            // observer fires, not here.
            for(item in bzAdapter.items){
                if(item.isSel){
                    viewModel.cancelPariseImage(item.id)
                }
            }

        }

    }

    fun showList(list: ArrayList<LikeBean>) {
        bzAdapter.submitList(list)
    }

    /**
     * Entering manage mode keeps earlier isSel flags, so the delete icon is shown again if an
     * earlier selection remains. Leaving it hides every marker and the icon but does not clear
     * isSel.
     */
    fun setManageMode(manage:Boolean,state:Int){
        manageMode = manage
        val list = bzAdapter.items
        if(manage){
            for(item in list){
                item.showSel = true
            }
            var selAll = false
            for(item in bzAdapter.items){
                if(item.isSel){
                    selAll = true
                    break
                }
            }
            if(selAll){
                mBinding.deleteIcon.visibility= View.VISIBLE
            }else{
                mBinding.deleteIcon.visibility= View.GONE
            }
        }else{
            for(item in list){
                item.showSel = false
            }
            mBinding.deleteIcon.visibility=View.GONE
        }
        bzAdapter.submitList(list)
    }

    override fun startOperate() {
        mBinding.listView.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.listView.adapter = bzAdapter
    }

    override fun getViewModelClass() = HomeViewModel::class.java

    // Shows a frame of the video at videoPath in ivBg
    fun getVideoThumbnail(videoPath: String, ivBg: ImageView) {
        // Frame extraction runs on the IO dispatcher because it blocks. The ImageView is then set
        // on Main, and finally releases the retriever on every path.
        lifecycleScope.launch(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoPath)
                // The time is given in microseconds, so this asks for the sync frame nearest 0.1
                // s.
                val bitmap = retriever.getFrameAtTime(100000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                withContext(Dispatchers.Main) {
                    ivBg.setImageBitmap(bitmap)
                }
            } catch (e: IllegalArgumentException) {
                // invalid video source, the image stays unchanged
            } finally {
                retriever.release()
            }
        }
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // With the fragment as lifecycle owner, updates are delivered only while the fragment
            // is started.
            viewModel.getCancelPraiseSuccessLive().observe(this@MyLikeCateFragment){
                if(it == true){
                    // The cast requires the fragment to be hosted by MineLikeActivity.
                    val activity = (activity as MineLikeActivity)
                    activity.refreshData()
                    mBinding.deleteIcon.visibility= View.GONE
                }
            }
        }

    }

}
