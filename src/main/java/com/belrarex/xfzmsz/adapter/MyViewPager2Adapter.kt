package com.belrarex.xfzmsz.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.databinding.ItemVipIndictorBinding

/**
 * 引导页：0 照片唱歌视频，1 写真图片，2 视频特效视频；视频先盖着封面图，点击后由引导页播放
 */
class MyViewPager2Adapter(private val list: List<Int>) :
    RecyclerView.Adapter<MyViewPager2Adapter.ViewHolder>() {

    class ViewHolder(val binding: ItemVipIndictorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemVipIndictorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        when (list[position]) {
            0 -> {
                binding.ivPic.setImageResource(R.mipmap.ic_guide_sing_pic)
                binding.videoView.setVideoURI(rawUri(holder, R.raw.ic_guide_sing_video))
            }
            1 -> {
                binding.ivPic.setImageResource(R.mipmap.ic_guide_xiezhen)
                binding.videoView.visibility = View.GONE
            }
            else -> {
                binding.ivPic.setImageResource(R.mipmap.ic_guide_video_pic)
                binding.videoView.setVideoURI(rawUri(holder, R.raw.ic_guide_texiao_video))
            }
        }
    }

    override fun getItemCount(): Int = list.size

    private fun rawUri(holder: ViewHolder, id: Int): Uri =
        Uri.parse("android.resource://${holder.itemView.context.packageName}/$id")
}
