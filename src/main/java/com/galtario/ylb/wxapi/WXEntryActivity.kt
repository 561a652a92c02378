/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent pass each incoming intent to the API,
 * which then calls onReq or onResp on this activity.
 */
package com.galtario.ylb.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galtario.ylb.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The activity the WeChat SDK opens with its reply. An authorization code goes on to MainActivity
 * as the extra "wechat_code"; every reply closes this activity.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The API must be created before handleIntent; onNewIntent relies on onCreate having set
        // it.
        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id), true)
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This keeps getIntent in step with the latest reply.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Only a successful authorization reply is forwarded; a cancel, a denial or any other
        // reply type just closes the activity.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // When MainActivity is already in the back stack, CLEAR_TOP together with SINGLE_TOP
            // brings that instance forward and delivers the code to it instead of stacking a new
            // one.
            val main = Intent()
                .setClassName(this, "com.galtario.ylb.ui.activity.MainActivity")
                .putExtra("wechat_code", resp.code)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(main)
        }
        finish()
    }
}
