/*
 * Connects the CSMasterBaseSDK channel interface to the MiCommplatform game-center SDK and the
 * MimoSdk rewarded-video SDK, held as one lazily created instance. initGameActivity must run
 * before paying. It reads the YD_MIAD_Open flag into miAdOpen, starts MimoSdk when that flag is
 * on, and registers a broadcast callback that runs miPay again for the last stored order. login
 * hands the platform account to onGotUserInfo and caches the user it returns. doPayBySDK sends
 * terminal id "ad" through doWatchAdVideo and every other order through miPay, and both paths
 * report through the inherited payCallBack.
 */
package com.yd.lib.csmaster.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.MiReportOrder;
import com.yd.master.api.CSMasterBaseSDK;
import com.yd.master.callback.CSMasterBroadcastCallBack;
import com.yd.master.callback.CSMasterCallBack;
import com.yd.master.callback.CSMasterQuitCallBack;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.CSMasterAdOrderInfo;
import com.yd.master.entity.CSMasterErrorInfo;
import com.yd.master.entity.pay.CSMasterCpPayInfo;
import com.yd.master.entity.pay.CSMasterGotAdPayInfo;
import com.yd.master.entity.pay.CSMasterGotPayInfo;
import com.yd.master.entity.user.CSMasterGotUserInfo;
import com.yd.master.entity.user.CSMasterPlatformSubUserInfo;
import com.yd.master.http.CSMasterAdNotifyTask;
import com.yd.master.utils.BroadCastUtils;
import com.yd.master.utils.CSMasterUtil;
import com.yd.master.utils.ConfigUtil;
import com.yd.master.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class YdMasterSDK extends CSMasterBaseSDK {
    /**
     * Returned by getChannelName, so it is sent as the channel name with every login, order and
     * ad-notify request.
     */
    private final String CHANNEL_NAME = "xiaomi";
    private final String TAG_AD = "xiaomi_ad";
    /**
     * Cached from the user info returned by onGotUserInfo after a successful platform login.
     */
    private String userName;// 用户名
    /**
     * Holds the outcome of MimoSdk.init: true after its success callback, false after its failure
     * callback, and false by default when ads are off.
     */
    private boolean miAdSdkInit;
    /**
     * Login timestamp parsed with Long.valueOf, so the server timestamp must be a numeric string
     * or the login success callback throws.
     */
    private long curTime;
    private CSMasterGotUserInfo mUserInfo;//登录及切换账号回调信息
    private CSMasterCallBack<CSMasterGotUserInfo> switchCallBack;//切换账号回调
    /**
     * Last order passed to doPayBySDK; it stays null until the first payment request.
     */
    private CSMasterCpPayInfo mPayInfo;
    /**
     * Single shared instance, created on first use by getInstance.
     */
    private static YdMasterSDK masterSDk;

    /**
     * Set only when the config value under YD_MIAD_Open is exactly the string "true". It is never
     * reset to false, and it gates both MimoSdk startup and the ad pay path.
     */
    private boolean miAdOpen;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from creating two instances.
     */
    public static YdMasterSDK getInstance() {
        if (masterSDk == null) {
            synchronized (YdMasterSDK.class) {
                if (masterSDk == null) {
                    masterSDk = new YdMasterSDK();
                }
            }
        }
        return masterSDk;
    }

    @Override
    public void initGameActivity(Activity mActivity) {
        super.initGameActivity(mActivity);
        xiaomiInitAd(mActivity);
        // Any broadcast delivered through BroadCastUtils, whatever its action or result code,
        // starts a new channel payment for the order held in mPayInfo.
        BroadCastUtils.setBroadcastReceiverBack(new CSMasterBroadcastCallBack() {
            @Override
            public void onReceiver(Context context, String action, int resultCode) {
                miPay(mPayInfo);
            }
        });
    }

    @Override
    public void onCreate(Context mContext) {
        super.onCreate(mContext);
    }

    private void xiaomiInitAd(Activity act) {
        // The null check covers a missing key. Any value other than exactly "true" leaves ads off.
        if (configInfo.getSdkConfigMap().get("YD_MIAD_Open") != null && configInfo.getSdkConfigMap().get("YD_MIAD_Open").equals("true")) {
            miAdOpen = true;
        }
        Log.e(TAG_AD, "miAdOpen:" + miAdOpen);
        if (miAdOpen) {
            // Initialization finishes asynchronously, so miAdSdkInit changes only when one of
            // these callbacks fires.
            MimoSdk.init(act, new MimoSdk.InitCallback() {
                @Override
                public void success() {
                    Log.e(TAG_AD, "init success");
                    miAdSdkInit = true;
                }

                @Override
                public void fail(int errorCode, String msg) {
                    Log.e(TAG_AD, " init fail: code:" + errorCode + " msg:" + msg);
                    miAdSdkInit = false;
                }
            });
            // Debug and staging modes are switched off right after init is requested, without
            // waiting for its result.
            MimoSdk.setDebugOn(false);
            MimoSdk.setStagingOn(false);
        }
    }

    @Override
    public void login(Context context, CSMasterCallBack<CSMasterGotUserInfo> callBack) {
        // Results below are reported through loginCallBack rather than through the callBack
        // parameter.
        super.login(context, callBack);
        // 游戏只能在接入方Activity中调用这个方法
        MiCommplatform.getInstance().onUserAgreed(mActivity);
        // miLogin answers asynchronously through finishLoginProcess with an integer result code
        // and the account on success.
        MiCommplatform.getInstance().miLogin(mActivity, new OnLoginProcessListener() {

            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {

                // Only code 0 reaches the server lookup. -12 reports cancel -100101, -18006
                // reports nothing, and every other code reports failure -100103.
                switch (code) {
                    case 0:
                        // 登录成功
                        String uid = accountInfo.getUid();
                        String session = accountInfo.getSessionId();
                        String nikename = accountInfo.getNikename();
                        // The platform account is passed to onGotUserInfo under the keys uid,
                        // session and nikename.
                        Map<String, String> map = new HashMap<>();
                        map.put("uid", uid);
                        map.put("session", session);
                        map.put("nikename", nikename);
                        LogUtil.e("libMaster", "uid:" + uid + "    nikename:" + nikename);
                        // A zero-delay post queues the onGotUserInfo call on the main thread, so
                        // it runs after this listener returns instead of inside it.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onGotUserInfo(mActivity, getChannelName(), map, new CSMasterCallBack<CSMasterGotUserInfo>() {
                                    @Override
                                    public void onSuccess(CSMasterGotUserInfo csMasterGotUserInfo) {
                                        // The user is cached before loginCallBack fires, so
                                        // mUserInfo, userName and curTime are already set when the
                                        // game handles the success.
                                        mUserInfo = csMasterGotUserInfo;
                                        userName = csMasterGotUserInfo.getUserName();
                                        curTime = Long.valueOf(csMasterGotUserInfo.getTimestamp());
                                        loginCallBack.onSuccess(csMasterGotUserInfo);
                                    }

                                    @Override
                                    public void onFailed(CSMasterErrorInfo masterErrorInfo) {
                                        // The error from onGotUserInfo is not passed on; the game
                                        // always sees the generic -100103.
                                        loginCallBack.onFailed(new CSMasterErrorInfo(-100103, "登录失败"));
                                    }
                                });
                            }
                        }, 0);
                        break;
                    case -12:
                        // 取消登录
                        loginCallBack.onFailed(new CSMasterErrorInfo(-100101, "登陆取消"));
                        break;
                    case -18006:
                        // 不回调
                        break;
                    default:
                        // 登录失败
                        loginCallBack.onFailed(new CSMasterErrorInfo(-100103, "登录失败"));
                        break;
                }
            }

        });
    }


    @Override
    public void doPayBySDK(Context mContext, CSMasterCpPayInfo mPayInfo, CSMasterCallBack<Bundle> payCallBack) {
        super.doPayBySDK(mContext, mPayInfo, payCallBack);
        // Stored so that the broadcast callback registered in initGameActivity can run miPay again
        // for this order.
        this.mPayInfo = mPayInfo;
        boolean watchAd = false;
        // Only the exact terminal id "ad" selects the rewarded-video path; a null or any other id
        // goes straight to miPay.
        if (mPayInfo.getTerminalId() != null && mPayInfo.getTerminalId().equals("ad")) {
            watchAd = true;
        }
        Log.e("mi_ad ", " miAdOpen:" + miAdOpen + " watchAd:" + watchAd);
        if (watchAd) {
            // Position id for the rewarded video, read from config key YD_MIAD_RVideoADPosID;
            // doWatchAdVideo rejects a null or empty value.
            String rewardVideoAdId = (String) configInfo.getSdkConfigMap().get("YD_MIAD_RVideoADPosID");
            doWatchAdVideo(mContext, miAdOpen, rewardVideoAdId, mPayInfo);
        } else {
            miPay(mPayInfo);
        }

    }

    /**
     * Validates the ad config, asks the server for an ad order, then either grants the reward at
     * once or plays a rewarded video. Every path ends with at most one payCallBack result, because
     * payCallBack is cleared after that result is reported.
     */
    private void doWatchAdVideo(Context mContext, boolean channelAdisOpen, final String rewardVideoAdId, final CSMasterCpPayInfo mPayInfo) {
        // With ads disabled the player sees a toast, and payCallBack gets -100201 without any
        // server call.
        if (!channelAdisOpen) {
            Toast.makeText(mActivity, "未开启广告观看配置", Toast.LENGTH_LONG).show();
            if (payCallBack != null) {
                payCallBack.onFailed(new CSMasterErrorInfo(-100201, "支付失败"));
            }
            return;
        }
        // TextUtils.isEmpty treats a missing position id and an empty one alike, failing with
        // -100201 before any order is created.
        if (TextUtils.isEmpty(rewardVideoAdId)) {
            Log.e(TAG_AD, "视频广告参数未配置完整");
            if (payCallBack != null) {
                payCallBack.onFailed(new CSMasterErrorInfo(-100201, "支付失败"));
            }
            return;
        }
        String appgameAppId = ConfigUtil.getAppgameAppId(mContext);
        CSMasterAdOrderInfo mMasterAdOrderInfo = new CSMasterAdOrderInfo();
        // Each value is joined to an empty string, so a null field becomes the text "null" instead
        // of failing. getCpUserInfo itself must not return null.
        mMasterAdOrderInfo.setUsername("" + mPayInfo.getCpUserInfo().getUserName());
        mMasterAdOrderInfo.setMoney("" + mPayInfo.getAmount());
        mMasterAdOrderInfo.setProductId("" + mPayInfo.getProductId());
        mMasterAdOrderInfo.setExtra_info("" + mPayInfo.getExtraData());
        mMasterAdOrderInfo.set_server_id("" + mPayInfo.getZoneId());
        mMasterAdOrderInfo.set_server_name("" + mPayInfo.getZoneName());
        mMasterAdOrderInfo.setRole_id("" + mPayInfo.getCpUserInfo().getRoleId());
        mMasterAdOrderInfo.setAd_channel("xiaomi");
        mMasterAdOrderInfo.setChannel_code("" + getChannelName());
        mMasterAdOrderInfo.setGame_id("" + appgameAppId);//游戏ID必填

        Log.e(TAG_AD + "pay", "mi ad params:" + mMasterAdOrderInfo.toString());
        // The returned ad order carries the order id and token that both adFinishNotifyServer and
        // adIncompleteNotifyServer send back to the server.
        onGotOrderInfoOfAdPay(mContext, mMasterAdOrderInfo, new CSMasterCallBack<CSMasterGotAdPayInfo>() {
            @Override
            public void onSuccess(CSMasterGotAdPayInfo csMasterGotAdPayInfo) {
                LogUtil.e(TAG_AD + " ad requset onSuccess", "" + csMasterGotAdPayInfo.toString());
                // Jump_ad "1" skips playback. ad_Complete is the current time in seconds plus 5 (a
                // clock of 1000 s gives "1005"), and the order is then reported as completed.
                if (csMasterGotAdPayInfo.getJump_ad() != null && csMasterGotAdPayInfo.getJump_ad().equals("1")) {
                    // 跳过广告，直接通知服务器发货
                    Map<String, Object> tempmap = new HashMap<>();
                    tempmap.put("ad_Start", CSMasterUtil.getCurrentTimeStamp());
                    tempmap.put("ad_Complete", String.valueOf((System.currentTimeMillis() / 1000) + 5));// 完成时间按当前时间加5秒
                    tempmap.put("ad_jump", csMasterGotAdPayInfo.getJump_ad());
                    adFinishNotifyServer(mPayInfo, csMasterGotAdPayInfo, TAG_AD, tempmap);
                } else {
                    // Otherwise MIRewardVideoAdUtils loads and shows the video, then reports a
                    // play result and a map that is forwarded unchanged to the notify request.
                    MIRewardVideoAdUtils.initRewardAd(mActivity, rewardVideoAdId, new MIRewardVideoAdUtils.IRewardVideoAdCallback() {
                        @Override
                        public void appRewardVideoAd(boolean shown, int playResult, Map<String, Object> tempmap) {
                            LogUtil.e(TAG_AD + " ad requset onSuccess", "" + csMasterGotAdPayInfo.toString());
                            // Any result other than 100 is reported as an incomplete view and ends
                            // in payment failure -100201.
                            if (playResult == 100) {//这个播放完成才上报

                                Log.e(TAG_AD + " ", " 玩家观看视频完成 开发发放奖励__");
                                adFinishNotifyServer(mPayInfo, csMasterGotAdPayInfo, TAG_AD, tempmap);
                            } else {
                                LogUtil.e(TAG_AD + "播放失败---" + csMasterGotAdPayInfo.toString());
                                // The incomplete view is reported only while a result is still
                                // pending, so a play event that arrives after the order has
                                // finished sends nothing.
                                if (payCallBack != null) {
                                    adIncompleteNotifyServer(mPayInfo, csMasterGotAdPayInfo, TAG_AD, tempmap);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(CSMasterErrorInfo masterErrorInfo) {
                LogUtil.e(TAG_AD + " ad requset onFailed", "" + masterErrorInfo.toString());
                if (payCallBack != null) {
                    payCallBack.onFailed(new CSMasterErrorInfo(-100201, "支付失败"));
                }
                // Clearing payCallBack limits each ad order to one result; later callbacks find it
                // null and stay silent.
                payCallBack = null;
            }
        });
    }


    /**
     * Reports a watched ad to the server with the order id, token, channel name and timing map. On
     * success the game receives a Bundle with an empty key_order_id plus the order's terminalId
     * and extraData, each turned into a string so that null becomes "null".
     */
    private void adFinishNotifyServer(final CSMasterCpPayInfo mPayInfo, final CSMasterGotAdPayInfo csMasterGotAdPayInfo, final String TAGType, final Map<String, Object> tempmap) {
        CSMasterAdNotifyTask.newInstance(mActivity).doRequest(mActivity, csMasterGotAdPayInfo.getOrder_id(), csMasterGotAdPayInfo.getOrder_token(), "", getChannelName(), tempmap, new CSMasterCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                LogUtil.e(TAGType + " ", " 玩家观看视频完成通知服务器发货 成功");
                Bundle data = new Bundle();
                data.putString("key_order_id", "");//订单ID为空
                data.putString("terminalId", mPayInfo.getTerminalId() + "");//标识
                data.putString("extraData", mPayInfo.getExtraData() + "");//透传字段
                if (payCallBack != null) payCallBack.onSuccess(data);
                payCallBack = null;
            }

            @Override
            public void onFailed(CSMasterErrorInfo masterErrorInfo) {
                LogUtil.e(TAGType + " ", " 玩家观看视频完成通知服务器发货 失败");
                if (payCallBack != null) {
                    payCallBack.onFailed(new CSMasterErrorInfo(-100201, "支付失败"));
                }
                payCallBack = null;
            }
        });
    }

    /**
     * Sends the same request as adFinishNotifyServer for an unfinished view. Whether that report
     * succeeds or fails, the game is told payment failed with -100201.
     */
    private void adIncompleteNotifyServer(final CSMasterCpPayInfo mPayInfo, final CSMasterGotAdPayInfo csMasterGotAdPayInfo, final String TAGType, final Map<String, Object> tempmap) {
        CSMasterAdNotifyTask.newInstance(mActivity).doRequest(mActivity, csMasterGotAdPayInfo.getOrder_id(), csMasterGotAdPayInfo.getOrder_token(), "", getChannelName(), tempmap, new CSMasterCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                LogUtil.e(TAGType + " 播放失败---上报成功");
                if (payCallBack != null) {
                    payCallBack.onFailed(new CSMasterErrorInfo(-100201, "支付失败"));
                }
                payCallBack = null;
            }

            @Override
            public void onFailed(CSMasterErrorInfo masterErrorInfo) {
                LogUtil.e(TAGType + " 播放失败---上报失败");
                if (payCallBack != null) {
                    payCallBack.onFailed(new CSMasterErrorInfo(-100201, "支付失败"));
                }
                payCallBack = null;
            }
        });
    }

    /**
     * Creates a server order through onGotOrderInfo with an empty extra map, then hands the order
     * id, ext and amount from the server's reply to miUniPay.
     */
    private void miPay(final CSMasterCpPayInfo mPayInfo) {
        Map<String, Object> paymap = new HashMap<String, Object>();
        onGotOrderInfo(mActivity, getChannelName(), mPayInfo, paymap, new CSMasterCallBack<CSMasterGotPayInfo>() {
            @Override
            public void onSuccess(CSMasterGotPayInfo csMasterGotPayInfo) {
                MiBuyInfo miBuyInfo = new MiBuyInfo();
                miBuyInfo.setCpOrderId(csMasterGotPayInfo.getOrderId());
                miBuyInfo.setCpUserInfo(csMasterGotPayInfo.getExt());
                // The server amount must be an integer string for Integer.valueOf. The try below
                // covers only the miUniPay call, not this parse.
                miBuyInfo.setAmount(Integer.valueOf(csMasterGotPayInfo.getAmount()));
                try {
                    MiCommplatform.getInstance().miUniPay(mActivity, miBuyInfo, new OnPayProcessListener() {

                        @Override
                        public void finishPayProcess(int code) {
                            Log.e("tag", code + "====");
                            // On code 0 the game gets our order id first and delivery is reported
                            // afterwards. Only -18003 also reports non-delivery, while cancel and
                            // other codes just fail the callback.
                            switch (code) {
                                case 0:
                                    Bundle data = new Bundle();
                                    data.putString("key_order_id", csMasterGotPayInfo.getOrderId());//回调给我方订单ID
                                    payCallBack.onSuccess(data);
                                    miPayNotify(true, csMasterGotPayInfo.getOrderId());
                                    break;
                                case -18006:
                                    // 不回调
                                    break;
                                case -18003:
                                    /*
                                     * 购买失败，向小米上报未发货
                                     */
                                    payCallBack.onFailed(new CSMasterErrorInfo(-100204, "生成订单失败"));
                                    miPayNotify(false, csMasterGotPayInfo.getOrderId());
                                    break;
                                case -18004:
                                    /*
                                     * 用户在购买中取消
                                     */
                                    payCallBack.onFailed(new CSMasterErrorInfo(-100200, "支付取消"));
                                    break;
                                default:
                                    payCallBack.onFailed(new CSMasterErrorInfo(-100204, "生成订单失败"));
                                    break;
                            }

                        }
                    });
                } catch (Exception e) {
                    payCallBack.onFailed(new CSMasterErrorInfo(-100204, "生成订单失败"));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(CSMasterErrorInfo masterErrorInfo) {
                // Server order errors are all mapped to -100204, and the original error is not
                // passed on.
                payCallBack.onFailed(new CSMasterErrorInfo(-100204, "生成订单失败"));

            }
        });
    }

    private void channelPay(final CSMasterCpPayInfo mPayInfo) {
        Map<String, Object> paymap = new HashMap<String, Object>();
        onGotOrderInfo(mActivity, getChannelName(), mPayInfo, paymap, new CSMasterCallBack<CSMasterGotPayInfo>() {
            @Override
            public void onSuccess(CSMasterGotPayInfo csMasterGotPayInfo) {
            }

            @Override
            public void onFailed(CSMasterErrorInfo masterErrorInfo) {
                payCallBack.onFailed(new CSMasterErrorInfo(-100204, "生成订单失败"));

            }
        });
    }

    @Override
    public void submitUserInfo(Context mContext, CSMasterGameAction mAction, CSMasterPlatformSubUserInfo mInfo) {
        super.submitUserInfo(mContext, mAction, mInfo);
    }

    @Override
    public void setFloatViewSwitchAccountListener(Context mContext, CSMasterCallBack<CSMasterGotUserInfo> switchCallBack) {
        super.setFloatViewSwitchAccountListener(mContext, switchCallBack);
        // The switch-account callback is kept on this instance in addition to the base call.
        this.switchCallBack = switchCallBack;
    }

    /**
     * Reports success at once without calling the platform, so callBack must not be null.
     */
    @Override
    public void logout(Context mContext, CSMasterCallBack<String> callBack) {

        callBack.onSuccess("登出成功");
    }

    /**
     * Leaves the exit decision to miAppExit and maps its result code onto quitCallBack, so exactly
     * one of quit or cancel runs for each exit request.
     */
    @Override
    public void quit(Context mContext, final CSMasterQuitCallBack quitCallBack) {
        LogUtil.i("==========quit==========");
        MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {

            @Override
            public void onExit(int code) {
                if (code == 10001) {
                    // 点击确认退出
                    quitCallBack.quit();
                } else {
                    // 点击继续游戏
                    quitCallBack.cancel();
                }
            }

        });

    }

    /**
     * This and the lifecycle hooks below only forward to the base class; this channel adds no work
     * of its own at these points.
     */
    @Override
    public void onPause(Context mContext) {
        super.onPause(mContext);
    }

    @Override
    public void onResume(Context mContext) {
        super.onResume(mContext);

    }

    @Override
    public void onNewIntent(Context mContext, Intent intent) {
        super.onNewIntent(mContext, intent);
    }

    @Override
    public void onStop(Context mContext) {
        super.onStop(mContext);
    }

    @Override
    public void onRestart(Context mContext) {
        super.onRestart(mContext);
    }

    @Override
    public void onDestroy(Context mContext) {
        super.onDestroy(mContext);
    }

    @Override
    public void onStart(Context mContext) {
        super.onStart(mContext);
    }

    @Override
    public void onActivityResult(Context mContext, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(mContext, requestCode, resultCode, data);

    }

    @Override
    public void destroySDK(Context mContext) {
        super.destroySDK(mContext);
    }


    /**
     * Reports the delivery outcome of a cp order id through miReportOrder. payFlag sets both the
     * delivery flag and the message, and miPay calls it after success and after code -18003.
     */
    public void miPayNotify(boolean payFlag, String orderId) {
        MiReportOrder reportOrder = new MiReportOrder();
        reportOrder.setCpOrderId(orderId);
        reportOrder.setDelivery(payFlag);
        if (payFlag) {
            reportOrder.setErrMsg("发货成功");
        } else {
            reportOrder.setErrMsg("发货失败");
        }
        MiCommplatform.getInstance().miReportOrder(reportOrder);
    }

    /**
     * Always true; quit relies on miAppExit rather than a game dialog for the exit prompt.
     */
    @Override
    public boolean hadPlatformQuitUI() {
        return true;
    }

    @Override
    public String getChannelName() {
        return CHANNEL_NAME;
    }

    @Override
    public String[] getConfigKeys() {
        // Config keys for this channel. YD_MIAD_Open and YD_MIAD_RVideoADPosID are the ones read
        // in this class, through configInfo's sdk config map.
        return new String[]{"appKey", "appId", "YD_MIAD_Open", "YD_MIAD_RVideoAppId", "YD_MIAD_RVideoADPosID"};
    }

    @Override
    public String getPlatformVersion() {
        return "3.2.8A";
    }
}
