/*
 * Shows a searchable list of banks and starts card binding for the one the user taps. On start the
 * view model loads the card list, and its observer keeps the full list in allBanks and hands it to
 * the adapter. A tap passes the intent's name, ID number and product id, plus the bank's code and
 * card type, to sendIdCardInfo. An OK reply opens WebViewActivity with the returned form; any
 * other reply shows a dialog whose confirmed name and ID replace the stored ones for the next tap.
 * Typing filters allBanks by name, and clearing the box restores the whole list.
 */
package com.belrarex.xfzmsz.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.BankBean
import com.belrarex.xfzmsz.databinding.ActivityBankListBinding
import com.belrarex.xfzmsz.dialog.BankInfoDialogFragment
import com.belrarex.xfzmsz.model.VipViewModel
import kotlinx.coroutines.launch

/**
 * 银行卡列表
 */
class BankListActivity : BaseMvvmActivity<ActivityBankListBinding, VipViewModel>() {
    private var name: String? = null
    private var idCard: String? = null
    private var bindCardFlag: String? = null
    private var payCombined: String? = null
    private var productId: String? = null
    private var gyFlag = 0
    /**
     * Holds the latest list from getCardListView, so the typing filter can widen its results again
     * when the query gets shorter.
     */
    private var allBanks: ArrayList<BankBean> = ArrayList()
    private var spareCount :Int =0

    override fun getViewModelClass() = VipViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        setupRecyclerView()
        readExtrasAndSetListeners()
    }

    private fun readExtrasAndSetListeners() {
        name = intent.getStringExtra("name")
        idCard = intent.getStringExtra("idCard")
        bindCardFlag = intent.getStringExtra("bangka")
        payCombined = intent.getStringExtra("pay_hebing")
        productId = intent.getStringExtra("product_id")
        gyFlag = intent.getIntExtra("isGy", 0)

        bankListAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.items[position]
            viewModel.sendIdCardInfo(name!!, idCard!!, bean.code, bean.cardType, productId!!)
        }

        // The search key filters only the rows already shown, not allBanks, so each search narrows
        // the list further. For example, rows "City Bank" and "Farm Bank" searched for "Farm"
        // leave one row. Returning true marks the action as handled.
        mBinding.etBankName.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val input = textView.text.toString().trim()

                // Perform the search/filter operation
                if (!TextUtils.isEmpty(input)){
                    if (bankListAdapter.items.isNotEmpty()){
                        val banks: MutableList<BankBean> = ArrayList<BankBean>()
                        for (bank in bankListAdapter.items) {
                            if (bank.name.contains(input)) {
                                banks.add(bank)
                            }
                        }

                        bankListAdapter.submitList(banks)
                    }

                }
                true
            } else {
                false
            }
        }

        mBinding.etBankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit. Matching is a case-sensitive substring test on the untrimmed
            // text. For example, "Bank" over ["City Bank","Farm Credit"] submits only "City Bank".
            // Empty text resubmits allBanks.
            override fun afterTextChanged(editable: Editable) {
                if (!TextUtils.isEmpty(mBinding.etBankName.text.toString())){
                    val searthCardName = mBinding.etBankName.text.toString()
                    // Filter the full list so that a shorter or corrected query widens the result again
                    if (allBanks.isNotEmpty()){
                        val banks: MutableList<BankBean> = ArrayList<BankBean>()
                        for (bank in allBanks) {
                            if (bank.name.contains(searthCardName)) {
                                banks.add(bank)
                            }
                        }

                        bankListAdapter.submitList(banks)
                    }
                }else{
                    bankListAdapter.submitList(allBanks)
                }
            }
        })
    }

    /**
     * Fills the dialog with the current name and ID and the URL flags from the intent. Confirming
     * only updates the fields and sends nothing, so the user must tap a bank again.
     */
    private fun showBankInfoDialog() {

        val fragment = BankInfoDialogFragment()
        fragment.setUserInfo(name, idCard)
        fragment.setUrls(gyFlag, bindCardFlag, payCombined)
        fragment.setCallback(object : BankInfoDialogFragment.Callback {
            override fun onConfirm(name: String, idCard: String) {
                this@BankListActivity.name = name
                this@BankListActivity.idCard = idCard
            }

            override fun onClose() {}
        })
        fragment.show(supportFragmentManager, "BankInfoDialogFragment")
    }

    /**
     * Inside with, this is the RecyclerView. The adapter is attached before the list is requested,
     * so the list observer always has a target.
     */
    private fun setupRecyclerView() = with(mBinding.rvList) {
        layoutManager = LinearLayoutManager(this@BankListActivity)
        adapter = bankListAdapter
        viewModel.getCardList()
    }

    /**
     * Both observers use the activity as lifecycle owner, so results arrive only while it is
     * active.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.getSendIdCardView().observe(this@BankListActivity) { res ->
                res?.let {
                    // On success, form_str becomes the page url, and IS_FROM_QIANYUE is set for
                    // WebViewActivity.
                    if (it.isOk) {
                        val intent = Intent(this@BankListActivity, WebViewActivity::class.java)
                        intent.putExtra("title", "")
                        intent.putExtra("url", it.form_str)
                        intent.putExtra("IS_FROM_QIANYUE", true)
                        startActivity(intent)
                    } else {
                        showBankInfoDialog()
                    }
                }
            }

        }

        lifecycleScope.launch {
            viewModel.getCardListView().observe(this@BankListActivity) { res ->
                res?.let {
                    // allBanks is assigned before submitting, so later typing filters start from
                    // this list.
                    allBanks = it;
                    bankListAdapter.submitList(it)
                }
            }
        }
    }

    /**
     * Created as a property during construction, so the adapter already exists when initView wires
     * it up.
     */
    private val bankListAdapter = object : BaseQuickAdapter<BankBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BankBean?) {
            item?.let {
                val logo = holder.getView<ImageView>(R.id.ivLogo)
                Glide.with(holder.itemView.context)
                    .load("https://images.example" + item.icon)
                    .into(logo)
                holder.setText(R.id.tvName, it.name)

                // TextUtils.isEmpty treats null and "" alike, so the badge shows only when
                // marktitle has text.
                if (TextUtils.isEmpty(item.marktitle)) {
                    holder.setVisible(R.id.ivRecommend, false)
                } else {
                    holder.setVisible(R.id.ivRecommend, true)

                }
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            // There is a single row layout for every view type.
            return QuickViewHolder(R.layout.item_bank_layout, parent)
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
