/*
 * Lets the user search a compound wiki by keyword, with a title-bar action that opens
 * ModEditSearchActivity. The search button's click listener is set in initPresenter rather than
 * initView, so the button does nothing until that method has run.
 */
package com.velrorix.app

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import com.velrorix.app.databinding.ActivityCompoundNewWikiBinding
import zuo.biao.library.base.BaseActivityKt2
import zuo.biao.library.util.T
import zuo.biao.library.view.TitleLayout

class CompoundWikiActivity2 : BaseActivityKt2<ActivityCompoundNewWikiBinding>() {
    override fun initLayout(): Int {
        return R.layout.activity_compound_new_wiki
    }

    override fun initView() {
        binding.titleLayout.setActivity(this)
        binding.titleLayout.setRightText(getString(R.string.CompoundWikiActivity1), object : TitleLayout.OnRightClickListener {
            override fun onRightClick() {
                val intent = Intent(this@CompoundWikiActivity2, ModEditSearchActivity::class.java)
                startActivity(intent)
            }
        })
    }

    override fun initPresenter() {
        binding.btCompoundWikiSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val editText = binding.etCompoundWikiKeyword
                // Only an empty field is rejected; the text is not trimmed, so a keyword made only
                // of spaces is passed on unchanged.
                if (editText.text.toString().length == 0) {
                    T.s(getString(R.string.input_empty))
                } else {
                    val intent = Intent(this@CompoundWikiActivity2, CompoundWikiSearchListActivity::class.java)
                    // The keyword travels as a string extra named keyword.
                    intent.putExtra("keyword", editText.text.toString())
                    startActivity(intent)
                }
            }
        })
    }

    override fun initListener() {}
    override fun initData() {}
    /**
     * Returns the base class's lifecycle unchanged.
     */
    override fun getLifecycle(): Lifecycle {
        return super.getLifecycle()
    }

    override fun initImmersionBar() {}
}
