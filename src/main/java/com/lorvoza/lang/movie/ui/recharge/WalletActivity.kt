package com.lorvoza.lang.movie.ui.recharge

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.ActivityWalletBinding
import com.lorvoza.lang.movie.model.WalletModel

/**
 * Coin and bonus balance, with the ways to top up and to the coin, bonus and VIP records.
 * Each wallet that arrives is written into the two numbers.
 */
class WalletActivity : BaseActivity<ActivityWalletBinding, WalletModel>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun initViewBinding(): ActivityWalletBinding =
        ActivityWalletBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<WalletModel> =
        WalletModel::class.java

    override fun initView() {
        viewBinding.tvTopUp.setOnClickListener {
            startActivity(Intent(this, RechargeActivity::class.java))
        }
        viewBinding.tvTransaction.setOnClickListener {
            startActivity(Intent(this, TransactionRecordActivity::class.java))
        }
        viewBinding.tvRechargeRecord.setOnClickListener {
            startActivity(Intent(this, RechargeRecordActivity::class.java))
        }
    }

    override fun initData() {
        viewModel.walletBeanLiveData.observe(this) { data ->
            viewBinding.tvBonusNumber.setText(data.bonusAmount.toString())
            viewBinding.tvCoinNumber.setText(data.rechargeAmount.toString())
        }
    }

    /**
     * The balance is asked for on every return, so a top-up or a purchase made meanwhile shows.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getWallet()
    }
}
