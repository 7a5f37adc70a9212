package com.belrarex.xfzmsz.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrarex.xfzmsz.activity.VideoChangeFaceActivity
import com.belrarex.xfzmsz.bean.VideoBean
import com.belrarex.xfzmsz.databinding.ItemVideoFullBinding

/**
 * 视频模式：全屏视频列表，点“做同款”进入视频换脸页
 */
class VideoAdapter(private val list: ArrayList<VideoBean>) : RecyclerView.Adapter<VideoAdapter.ViewHolder>() {

    private var listener: Callback? = null

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemVideoFullBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.videoView.setVideoURI(Uri.parse(item.link[0]))
        holder.binding.videoView.setOnPreparedListener { it.isLooping = true }
        holder.binding.tvMakeSame.setOnClickListener {
            listener?.onVideoSelected()
            val intent = Intent(it.context, VideoChangeFaceActivity::class.java)
            intent.putExtra("videoId", item.itemid)
            intent.putExtra("videoList", list)
            it.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemVideoFullBinding) : RecyclerView.ViewHolder(binding.root)

    interface Callback {
        fun onVideoSelected()
    }
}
