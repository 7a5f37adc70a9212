/*
 * Shows a list of notices. initView wires the back button, attaches a vertical list with an inline
 * adapter and asks MeViewModel to load notices. observeViewModel watches noticeListData and fills
 * the list from it. Each row shows a notice's created_at as its date and msg as its content. The
 * list and the empty placeholder swap visibility only when a non-empty list arrives. A null or
 * empty list leaves both views as they were.
 */
package com.belrarex.xfzmsz.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.NoticeBean
import com.belrarex.xfzmsz.databinding.ActivityNoticeListBinding
import com.belrarex.xfzmsz.model.MeViewModel
import kotlinx.coroutines.launch

class NoticeListActivity : BaseMvvmActivity<ActivityNoticeListBinding, MeViewModel>() {

    /**
     * Rows are inflated from item_notice_list. A null item skips binding, so a recycled row keeps
     * its old text.
     */
    private val bzAdapter = object : BaseQuickAdapter< NoticeBean,QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item:  NoticeBean?
        ) {
            item?.let {
                holder.setText(R.id.tvDate, it.created_at)
                holder.setText(R.id.tvContent, it.msg)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
           return QuickViewHolder(R.layout.item_notice_list, parent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        setupListeners()
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = bzAdapter
        viewModel.getNoticeList()
    }

    override fun getViewModelClass(): Class<MeViewModel> {
        return MeViewModel::class.java
    }

    fun setupListeners() {
        mBinding.ivBack.setOnClickListener { view -> onBackClick(view) }
    }

    private fun onBackClick(view: View){
        finish()
    }

    override fun observeViewModel() {
        // The activity is the lifecycle owner, so LiveData delivers updates only while it is
        // started and removes the observer when it is destroyed.
        lifecycleScope.launch {
            viewModel.noticeListData.observe(this@NoticeListActivity){ it->
                it?.let {
                    if (it.isNotEmpty()) {
                        mBinding.rvList.visibility = View.VISIBLE
                        mBinding.tvEmpty.visibility = View.GONE
                        // submitList replaces the rows shown with the new list.
                        bzAdapter.submitList(it)
                    }
                }
            }
        }
    }
}
