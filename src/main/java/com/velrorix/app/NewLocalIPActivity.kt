/*
 * Edits and saves the server connection settings: a host name, a scheme, four port values and a
 * local-account on/off switch. initView fills the fields from SPNetUtil, and initListener wires
 * the scheme sheet, the two toggle rows and the save button. saveNet checks the host, splits it
 * into realm and baseApi, writes every value back, resets ServerGenerator and ServerGeneratorKt,
 * then closes with RESULT_OK. The two check drawables are created in initView and reused by the
 * toggle listeners, so initView must run before any toggle click.
 */
package com.velrorix.app

import android.graphics.drawable.Drawable
import com.velrorix.app.databinding.ActivityLocalIpBinding
import com.velrorix.net.ServerGenerator
import com.velrorix.net.ServerGeneratorKt
import com.velrorix.ui.sheetdialog.SheetDialog
import com.velrorix.util.SPNetUtil
import com.velrorix.util.Utils
import com.gyf.immersionbar.ImmersionBar
import java.util.regex.Pattern
import zuo.biao.library.base.BaseActivityKt2
import zuo.biao.library.util.StringUtil
import zuo.biao.library.util.T

class NewLocalIPActivity : BaseActivityKt2<ActivityLocalIpBinding>() {
    /**
     * checkedDrawable marks the selected local-account row and checkDrawable marks the other one.
     */
    var checkedDrawable: Drawable?=null
    var checkDrawable: Drawable?=null

    override fun initLayout(): Int {
        return R.layout.activity_local_ip
    }

    override fun initView() {
        binding.titleLayout.setActivity(this)
        val webSite = SPNetUtil.getString("baseApi", "")
        val realm = SPNetUtil.getString("realm", "")
        val httpValue = SPNetUtil.getString("httpValue", "")
        // The host is rebuilt as realm plus baseApi, the reverse of the split in saveNet; if
        // either part is missing the field stays empty instead of showing a lone dot.
        if (StringUtil.isEmpty(realm)||StringUtil.isEmpty(webSite)){
            binding.edtLocalWeb.setText("")
        }else{
            binding.edtLocalWeb.setText("$realm.$webSite")
        }
        if (!StringUtil.isEmpty(httpValue)){
            binding.tvHttp.setText(httpValue)
        }
        val ucPort = SPNetUtil.getString("ucPort", "")
        val cimsPort = SPNetUtil.getString("cimsPort", "")
        val cimsApiPort = SPNetUtil.getString("cimsApiPort", "")
        val molapiPort = SPNetUtil.getString("molapiPort", "")
        binding.edtUcPort.setText(ucPort)
        binding.edtCimsPort.setText(cimsPort)
        binding.edtCimsApiPort.setText(cimsApiPort)
        binding.edtMolapiPort.setText(molapiPort)

        // setCompoundDrawables draws with the drawable's own bounds, so each icon gets its
        // intrinsic size here before use.
        checkedDrawable = resources.getDrawable(R.drawable.icon_checked)
        checkedDrawable!!.setBounds(0, 0, checkedDrawable!!.intrinsicWidth, checkedDrawable!!.intrinsicHeight)
        checkDrawable = resources.getDrawable(R.drawable.icon_check)
        checkDrawable!!.setBounds(0, 0, checkDrawable!!.intrinsicWidth, checkDrawable!!.intrinsicHeight)
        // The flag defaults to false, so on a first visit the off row is checked.
        if(SPNetUtil.getBoolean("UseLocalAccount",false)){
            binding.tvUseLocalOn.setCompoundDrawables(null,null, checkedDrawable,null)
            binding.tvUseLocalOff.setCompoundDrawables(null,null, checkDrawable,null)
        }else{
            binding.tvUseLocalOn.setCompoundDrawables(null,null, checkDrawable,null)
            binding.tvUseLocalOff.setCompoundDrawables(null,null, checkedDrawable,null)
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.tvHttp.setOnClickListener {
            // Picking a scheme only changes the label; saveNet is what stores it.
            val dialog = SheetDialog(this).builder()
            dialog.setTitle(getString(R.string.LocalIPActivity2))
            dialog.addSheetItem("https://", SheetDialog.SheetItemColor.Blue
            ) { which -> binding.tvHttp.text="https://" }
            dialog .addSheetItem("http://", SheetDialog.SheetItemColor.Blue
            ) { which -> binding.tvHttp.text="http://" }
            dialog.show()
        }
        binding.tvUseLocalOn.setOnClickListener {
            binding.tvUseLocalOn.setCompoundDrawables(null,null,checkedDrawable,null)
            binding.tvUseLocalOff.setCompoundDrawables(null,null,checkDrawable,null)
            // The switch is saved at once, so it stays changed even if the user leaves without
            // saving.
            SPNetUtil.putBoolean("UseLocalAccount",true)
        }
        binding.tvUseLocalOff.setOnClickListener {
            binding.tvUseLocalOn.setCompoundDrawables(null,null,checkDrawable,null)
            binding.tvUseLocalOff.setCompoundDrawables(null,null,checkedDrawable,null)
            SPNetUtil.putBoolean("UseLocalAccount",false)
        }
        binding.tvConserve.setOnClickListener { saveNet() }
    }

    override fun initPresenter() {

    }

    private fun saveNet() {
        val webSite = binding.edtLocalWeb.text.toString().trim()
        val str_cloud = binding.tvHttp.text.toString().trim()
        val ucPort = binding.edtUcPort.text.toString()
        val cimsPort = binding.edtCimsPort.text.toString()
        val cimsApiPort = binding.edtCimsApiPort.text.toString()
        val molapiPort = binding.edtMolapiPort.text.toString()

        if (webSite.isEmpty()) {
            T.s(getString(R.string.LocalIPActivity5))
            return
        }
        // isnet needs at least one dot, so a bare name such as localhost is rejected.
        if (!isnet(webSite)) {
            T.s(getString(R.string.LocalIPActivity6))
            return
        }

        SPNetUtil.putString("webSite", webSite)
        // isnet guarantees a dot, so list[0] exists; for example a.b.c gives realm a and baseApi
        // b.c.
        val list = webSite.split(".")
        val realm = list[0]
        val baseApi = webSite.removePrefix(list[0] +".")

        SPNetUtil.putInt("cloudType", 2)
        SPNetUtil.putString("baseApi", baseApi)
        SPNetUtil.putString("realm", realm)
        SPNetUtil.putString("httpValue", str_cloud)

        // Unlike the host, the ports are saved as typed, without trimming or checks.
        SPNetUtil.putString("ucPort", ucPort)
        SPNetUtil.putString("cimsPort", cimsPort)
        SPNetUtil.putString("cimsApiPort", cimsApiPort)
        SPNetUtil.putString("molapiPort", molapiPort)

        T.s(getString(R.string.LocalIPActivity7))
        Utils.setCustomServerURL()
        ServerGenerator.resetRetrofit() //更改后重新加载一下Retrofit
        ServerGeneratorKt.resetRetrofit()
        ServerGenerator.setPerviousTimeMile(0L)
        ServerGeneratorKt.perviousTimeMile =0
        // Leaving with back skips this and returns the default cancelled result.
        setResult(RESULT_OK)
        finish()
    }

    private fun isnet(str: String): Boolean {
        // The lookahead limits the total length to 3 to 255; each label starts with a letter or
        // digit followed by up to 62 letters, digits or hyphens, so a.b passes while -a.b and
        // a_b.c fail.
        val pattern = Pattern.compile("^(?=^.{3,255}$)[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][-a-zA-Z0-9]{0,62})+$")
        return pattern.matcher(str).matches()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init()
    }

    fun isValidIPAddress(ipAddress: String): Boolean {
        val ipPattern = "^([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}$"
        return Pattern.matches(ipPattern, ipAddress)
    }


}
