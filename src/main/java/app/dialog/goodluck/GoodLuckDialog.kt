/*
 * Displays a list of luck entries and a row of welfare codes, lets the user copy a code, redeem a
 * typed code, and flip a luck checkbox whose state is persisted. LuckPresenter is created and
 * attached in initView; requestLuck results return through showLuck, which fills both adapters and
 * starts the code adapter's timer, stopped again in dismiss. The adapters are created in onCreate,
 * so until then showLuck's safe calls skip them. The type value picks the window style, is used by
 * onCreate for layout, and is forwarded to every requestLuck call.
 */
package app.dialog.goodluck

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.GxTipDialog
import app.util.AppUtils
import app.util.ImageLoader
import app.util.SpUtils
import app.mvp.BaseDialog
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.LuckBaseBean
import com.sydarix.miwanland.databinding.DialogGoodLuckBinding
import com.sydarix.miwanland.dialog.goodluck.GoodLuckAdapter
import com.sydarix.miwanland.dialog.goodluck.WelfareCodeAdapter

/**
 * Type 0 selects center_dialog; any other value selects right_dialog and the side-panel layout in
 * onCreate.
 */
class GoodLuckDialog(mContext:BaseActivity<*,*>,var type:Int)
    :BaseDialog<LuckPresenter,DialogGoodLuckBinding>(mContext,if(type==0) R.style.center_dialog else R.style.right_dialog),LuckContract.View,View.OnClickListener{

    /**
     * Null until onCreate runs; its timer is started in showLuck only when it has items, and
     * stopped in dismiss.
     */
    var welfareCodeAdapter : WelfareCodeAdapter?   = null
    var luckAdapter : GoodLuckAdapter? = null

    override fun initView() {
        // refreshList, the tab listener and onClick all use this presenter, so initView must run
        // before them.
        presenter=LuckPresenter()
        presenter.attachView(this)
    }

    override fun createBinding(): DialogGoodLuckBinding {
        return DialogGoodLuckBinding.inflate(layoutInflater)
    }

    /*刷新列表*/
    fun refreshList(){
        // Passes true as the second argument, while the code-tab listener in onCreate passes
        // false.
        presenter.requestLuck(type,true)
    }

    override fun showLuck(isShow: Boolean, baseBean: LuckBaseBean) {
        // Calls show only when asked and not already showing, so repeated refreshes do not show
        // the dialog twice.
        if(isShow && !isShowing){
            show()
        }

        // The empty hint follows luckList alone: a null or empty luck list shows it even if
        // codeList has items.
        binding.tvEmpty.visibility = if(baseBean.luckList.isNullOrEmpty()){
            View.VISIBLE
        }else{
            View.GONE
        }

        welfareCodeAdapter?.submitList(baseBean.codeList)
        luckAdapter?.submitList(baseBean.luckList)
        // Checks itemCount after submitList, so the timer starts only when the code list just
        // submitted is not empty.
        if(welfareCodeAdapter!=null && welfareCodeAdapter!!.itemCount>0){
            welfareCodeAdapter?.startTimer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {//动态修改dialog的宽高
        super.onCreate(savedInstanceState)
        // checkNotNull throws IllegalStateException if the dialog has no window.
        checkNotNull(window).apply {
            val layoutParams= attributes
            if(type==0){
                // For example, with a 2000 px tall and 1080 px wide screen, the height becomes
                // 1600 px and the width is the smaller of 1080 and the 346dp dimension.
                layoutParams.height=(AppUtils.getScreenHeight(activity)*0.8).toInt()
                layoutParams.width=Math.min(AppUtils.getScreenWidth(activity),getDimen(R.dimen.dimen_346dp))
                layoutParams.gravity=Gravity.CENTER

                // The attributes are assigned back so the window picks up the edited params.
                attributes=layoutParams
                binding.contentRoot.setBackgroundResource(R.drawable.dra18_fde1e1_ffffff)
                binding.codeRv.setBackgroundResource(R.drawable.bgr10_d36559)
                binding.glRv.setBackgroundResource(R.drawable.bgr10_d36559)
                binding.ivImage.layoutParams=binding.ivImage.layoutParams.apply {
                    width=getDimen(R.dimen.dimen_277dp)
                }
                // These casts to ConstraintLayout.LayoutParams throw ClassCastException if the
                // view's parent is not a ConstraintLayout.
                binding.codeRg.layoutParams=(binding.codeRg.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin=getDimen(R.dimen.dimen_100dp)
                    width=getDimen(R.dimen.dimen_200dp)
                    height=getDimen(R.dimen.dimen_34dp)
                }
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
                // avoid scaling it twice.
                binding.codeCodeRb.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.resources.getDimension(R.dimen.dimen_15sp))
                binding.codeExRb.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.resources.getDimension(R.dimen.dimen_15sp))
                binding.codeRg.setBackgroundResource(R.drawable.bgr10t_edbeb9)
                binding.codeCodeRb.setBackgroundResource(R.drawable.tabr10ltb_ffffff_f4dada)
                binding.codeExRb.setBackgroundResource(R.drawable.tabr10rtb_ffffff_f4dada)
                binding.codeEtRoot.layoutParams=binding.codeEtRoot.layoutParams.apply {
                    height=getDimen(R.dimen.dimen_76dp)
                }
                binding.codeRoot.layoutParams=(binding.codeRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin=getDimen(R.dimen.dimen_16dp)
                    leftMargin=getDimen(R.dimen.dimen_10dp)
                    rightMargin=getDimen(R.dimen.dimen_10dp)
                }
                binding.glCbIv.layoutParams=binding.glCbIv.layoutParams.apply {
                    width=getDimen(R.dimen.dimen_46dp)
                    height=getDimen(R.dimen.dimen_27dp)
                }
                binding.glCbTv.layoutParams=(binding.glCbTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                    rightMargin=getDimen(R.dimen.dimen_8dp)
                }
                binding.glCbTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.resources.getDimension(R.dimen.dimen_14sp))
                binding.glTitle.layoutParams=(binding.glTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin=getDimen(R.dimen.dimen_20dp)
                }
                binding.glTip.layoutParams=(binding.glTip.layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin=getDimen(R.dimen.dimen_10dp)
                }
                binding.glTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.resources.getDimension(R.dimen.dimen_18sp))
                binding.glTip.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.resources.getDimension(R.dimen.dimen_10sp))
                binding.glRv.layoutParams=(binding.glRv.layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin=getDimen(R.dimen.dimen_10dp)
                    rightMargin=getDimen(R.dimen.dimen_10dp)
                    bottomMargin=getDimen(R.dimen.dimen_8dp)
                }
                // Each layout shows one close icon; onClick dismisses the dialog for either.
                binding.ivClose.visibility=View.VISIBLE
                binding.ivClose1.visibility=View.GONE
            }else{
                layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT
                // Width is the larger of screen height and 40% of screen width: for 2000 × 1080 px
                // that is max(2000, 432) = 2000.
                layoutParams.width=Math.max(AppUtils.getScreenHeight(activity),(AppUtils.getScreenWidth(activity)*0.4).toInt())
                layoutParams.gravity=Gravity.END

                attributes=layoutParams

                binding.ivClose.visibility=View.GONE
                binding.ivClose1.visibility=View.VISIBLE
            }
        }

        // Hidden until showLuck decides from the luck list.
        binding.tvEmpty.visibility=View.GONE

        binding.codeRv.layoutManager=LinearLayoutManager(activity,RecyclerView.HORIZONTAL,false)
        welfareCodeAdapter= WelfareCodeAdapter()
        welfareCodeAdapter!!.onAttachedToRecyclerView(binding.codeRv)
        binding.codeRv.adapter=welfareCodeAdapter

        binding.glRv.layoutManager=LinearLayoutManager(activity)
        luckAdapter= GoodLuckAdapter()
        binding.glRv.adapter=luckAdapter

        binding.codeRv.visibility=View.VISIBLE
        binding.codeEtRoot.visibility=View.GONE
        // Choosing the code tab shows the code list, hides the entry field and, after 70 ms,
        // requests data with false; any other tab shows the entry field instead.
        binding.codeRg.setOnCheckedChangeListener { group, checkedId ->
            if(checkedId==R.id.code_code_rb){
                binding.codeRv.visibility=View.VISIBLE
                binding.codeEtRoot.visibility=View.GONE
                binding.codeRg.postDelayed(
                    {presenter.requestLuck(type,false)},
                    70
                )
            }else{
                binding.codeRv.visibility=View.GONE
                binding.codeEtRoot.visibility=View.VISIBLE
            }
        }

        // Runs on every onCreate, so the checkbox starts on and 0 is written to the config and
        // preferences, replacing any stored value.
        saveCheckState(0)

        binding.ivClose.setOnClickListener(this)
        binding.ivClose1.setOnClickListener(this)
        binding.glCbIv.setOnClickListener(this)
        binding.codeEtTv.setOnClickListener(this)
        // The redeem button is marked selected only while the text passes isValidCode: "ABCD"
        // leaves it unselected, "ABCDE" selects it.
        binding.codeEtEt.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                binding.codeEtTv.isSelected=isValidCode(binding.codeEtEt.textString)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        // Fast repeated clicks on the tip are ignored.
        welfareCodeAdapter?.addOnItemChildClickListener(R.id.nUser_tip){ _,view,_->
            if(view.id==R.id.nUser_tip && !AppUtils.isFastClick()){
                showMessageRes(R.string.gl_good_luck_new)
            }
        }
        // Codes with exchangeType 0 are always copied; other codes are copied only when not
        // expired, not yet received and mPublish is true, otherwise the click does nothing.
        welfareCodeAdapter?.setOnItemClickListener{baseAdapter, view, position ->
            (welfareCodeAdapter?.getItem(position))?.apply {
                if(exchangeType==0){
                    AppUtils.copyToClipboard(activity,scoreCode)
                    showMessageRes(R.string.user_copy_suc)
                }else if(!expireFlag&&(!receiveFlag)&&mPublish){
                    AppUtils.copyToClipboard(activity,scoreCode)
                    showMessageRes(R.string.user_copy_suc)
                }
            }
        }


        ImageLoader.loadResource(binding.ivImage,R.drawable.gl_title)
    }

    /**
     * Updates only the checkbox view; unlike saveCheckState it writes nothing to the config or
     * preferences.
     */
    override fun onLuckSwitched(state: Int) {
        if(state==0){
            binding.glCbIv.isSelected=true
            ImageLoader.loadResource(binding.glCbIv,R.drawable.ic_cb1_on)
        }else{
            binding.glCbIv.isSelected=false
            ImageLoader.loadResource(binding.glCbIv,R.drawable.ic_cb1_off)
        }
    }

    fun isValidCode(code:String?):Boolean{
        // Requires a non-null string of at least 5 characters; null, "" and "1234" fail.
        return !code.isNullOrEmpty()&&code.length>=5
    }

    /*兑换结果直接用合适的dialog展示*/
    override fun showExchangeResult(reward: String) {
        // The reward text is shown through GxTipDialog, with 2 as the first argument and null as
        // the third.
        GxTipDialog(activity).showTip(2,reward,null)
    }


    /*切换或保存幸运状态*/
    private fun saveCheckState(state:Int){
        // State 0 means selected with the on icon; any other value means unselected with the off
        // icon.
        if(state==0){
            binding.glCbIv.isSelected=true
            ImageLoader.loadResource(binding.glCbIv,R.drawable.ic_cb1_on)
        }else{
            binding.glCbIv.isSelected=false
            ImageLoader.loadResource(binding.glCbIv,R.drawable.ic_cb1_off)
        }

        // The same state is stored both as App.config's sort order and under the "game_good_luck"
        // preference key.
        App.config.setSortOrder(state)
        SpUtils.putInt("game_good_luck",state)
    }


    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.iv_close->dismiss()
            R.id.iv_close1->dismiss()
            R.id.gl_cb_iv->{
                if(!AppUtils.isFastClick()){
                    // Toggles: a selected checkbox saves 1, an unselected one saves 0.
                    saveCheckState(if(binding.glCbIv.isSelected) 1 else 0)
                }
            }
            R.id.code_et_tv->{
                val code= binding.codeEtEt.textString
                if(isValidCode(code)){
                    // The non-null assertion holds because isValidCode returns true only for a
                    // non-null code.
                    presenter.getExchangeReward(code!!)
                }else{
                    showMessageRes(R.string.user_enter_exchange_error)
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Stops the timer that showLuck started, after the dialog itself is dismissed.
        welfareCodeAdapter?.stopTimer()
    }
}
