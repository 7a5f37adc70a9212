package com.belrarex.xfzmsz.adapter

import android.graphics.Outline
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import com.belrarex.xfzmsz.bean.VideoBean
import com.belrarex.xfzmsz.databinding.ItemPicSingVideoBinding
import com.belrarex.xfzmsz.utlis.DeviceUtils

/**
 * 视频唱歌页的模板视频卡片（ViewPager2 每页一个循环播放的视频）
 */
class PicSingVideoAdapter(private val list: ArrayList<VideoBean>) :
    RecyclerView.Adapter<PicSingVideoAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemPicSingVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPicSingVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val videoView = holder.binding.video
        val context = holder.itemView.context
        // 卡片高度：(屏幕宽度 - 左右各 60dp 边距) * 1.5
        videoView.layoutParams.height =
            ((DeviceUtils.getScreenWidth(context) - DeviceUtils.dp2px(context, 120f)) * 1.5f).toInt()
        videoView.setVideoURI(Uri.parse(list[position].link[0]))
        videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        }
        videoView.setOnCompletionListener { videoView.start() }
        videoView.start()
        val radius = DeviceUtils.dp2px(context, 10f).toFloat() // 圆角半径
        videoView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        videoView.clipToOutline = true
    }

    override fun getItemCount(): Int = list.size
}
