/*
 * Fills one WelfareCodeH row from a LuckCodeBean by showing exactly one of three panels: nUserRoot
 * when exchangeType is 0, tbaRoot while mPublish is false, and claimRoot once mPublish is true.
 * Inside the claim panel, expireFlag and receiveFlag decide whether the copy control or a status
 * image shows and which format string renders dayTime. bind runs from the delegate, and again each
 * second from WelfareCodeAdapter's timer for unexpired items with a nonzero exchangeType.
 */
package com.sydarix.miwanland.dialog.goodluck;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.LuckCodeBean;
import com.sydarix.miwanland.databinding.ItemWelfareCodeHBinding;

import org.jetbrains.annotations.NotNull;

public final class WelfareCodeHViewHolder extends RecyclerView.ViewHolder {

    public WelfareCodeHViewHolder(@NotNull ItemWelfareCodeHBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public ItemWelfareCodeHBinding binding;

    @NotNull
    public ItemWelfareCodeHBinding getBinding() {
        return binding;
    }

    /**
     * Every branch sets the visibility of all three panels, because a recycled holder may still
     * show the panel of its previous item.
     */
    public void bind(@NotNull LuckCodeBean bean) {
        if (bean.exchangeType == 0) {
            binding.tbaRoot.setVisibility(View.GONE);
            binding.claimRoot.setVisibility(View.GONE);
            binding.nUserRoot.setVisibility(View.VISIBLE);

            ImageLoader.loadResource(binding.ivImage, R.drawable.gl_code_b1);
            binding.nUserCoinTv.showText(bean.showTitle);
            ImageLoader.loadResource(binding.nUserTipIv, R.drawable.event_qm);
            binding.nUserTip.setBackgroundResource(R.drawable.bgr9_f14b26);
            // If the code has not been received, the copy control shows. If it has, the copy
            // control is hidden and the gl_code_ex1 image shows in its place; INVISIBLE keeps the
            // hidden view's space in the layout.
            if (!bean.receiveFlag) {
                binding.nUserCopy.setVisibility(View.VISIBLE);
                binding.nUserIv.setVisibility(View.INVISIBLE);
            } else {
                binding.nUserCopy.setVisibility(View.INVISIBLE);
                binding.nUserIv.setVisibility(View.VISIBLE);
                ImageLoader.loadResource(binding.nUserIv, R.drawable.gl_code_ex1);
            }
        } else {
            if (!bean.mPublish) { // 未开始
                binding.tbaRoot.setVisibility(View.VISIBLE);
                binding.claimRoot.setVisibility(View.GONE);
                binding.nUserRoot.setVisibility(View.GONE);
                ImageLoader.loadResource(binding.ivImage, R.drawable.gl_code_b2);
                binding.tbaCoin.showText(bean.showTitle);
                // The three text fields take beginTime, endTime and sysTime as stored. The
                // adapter's timer calls setHMS on the item before each rebind, so changes it makes
                // appear here every second.
                binding.tbaHourTv.showText(bean.beginTime);
                binding.tbaMinTv.showText(bean.endTime);
                binding.tbaSecTv.showText(bean.sysTime);
            } else { // 已开始
                binding.tbaRoot.setVisibility(View.GONE);
                binding.claimRoot.setVisibility(View.VISIBLE);
                binding.nUserRoot.setVisibility(View.GONE);
                ImageLoader.loadResource(binding.ivImage, R.drawable.gl_code_b1);
                binding.claimCodeTv.showText(bean.scoreCode);

                // When expired, there is no copy control, dayTime goes through gl_num_date, and
                // the status image is gl_code_ex1 or gl_code_ex2 depending on receiveFlag. The
                // timer skips expired items, so this state stays until the next ordinary bind.
                if (bean.expireFlag) {
                    binding.claimCopy.setVisibility(View.INVISIBLE);
                    binding.claimIv.setVisibility(View.VISIBLE);
                    binding.claimNumTime.showFormat(R.string.gl_num_date, bean.dayTime);
                    if (bean.receiveFlag) {
                        ImageLoader.loadResource(binding.claimIv, R.drawable.gl_code_ex1);
                    } else {
                        ImageLoader.loadResource(binding.claimIv, R.drawable.gl_code_ex2);
                    }
                } else {
                    // Unexpired rows format dayTime with gl_num_time, and receiveFlag chooses
                    // between the status image and the copy control.
                    if (bean.receiveFlag) {
                        binding.claimCopy.setVisibility(View.INVISIBLE);
                        binding.claimIv.setVisibility(View.VISIBLE);
                        binding.claimNumTime.showFormat(R.string.gl_num_time, bean.dayTime);
                        ImageLoader.loadResource(binding.claimIv, R.drawable.gl_code_ex1);
                    } else {
                        binding.claimCopy.setVisibility(View.VISIBLE);
                        binding.claimIv.setVisibility(View.INVISIBLE);
                        binding.claimNumTime.showFormat(R.string.gl_num_time, bean.dayTime);
                    }
                }
            }
        }
    }

    public void setBinding(@NotNull ItemWelfareCodeHBinding binding) {
        this.binding = binding;
    }
}
