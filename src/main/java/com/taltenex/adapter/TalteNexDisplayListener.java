/*
 * Shows a UnityPresentation on an attached display at least 3500 pixels wide, and reports whether
 * such a display exists. The constructor registers one callback for the native FStartUnity and
 * FCloseUnity events. A start request with no wide display present sets a pending flag, and
 * onDisplayAdded then starts the presentation once a wide display appears. Display removal and
 * change events recheck all displays and send the result as NGlassConnectionStateChange through
 * NativeEventManager.
 */
package com.taltenex.adapter;

import android.app.Activity;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

import com.taltenex.adapter.unity.UnityManager;
import com.taltenex.adapter.unity.UnityPresentation;
import com.taltenex.extensions.bytes.ByteUtil;
import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.NativeEventManager;
import com.taltenex.jnative.callbacks.NativeEventCallBack;

public class TalteNexDisplayListener implements DisplayManager.DisplayListener {

    private static final String TAG = "TalteNexDisplayListener";

    private Activity mAct;
    public DisplayManager mManager;
    private UnityPresentation mPresentation;
    /**
     * Set when FStartUnity arrives and no wide display is found. startPresentation clears it, so
     * only the next qualifying onDisplayAdded acts on it.
     */
    private boolean isNeedStartUnity = false;

    private NativeEventCallBack mGlassStateCall;

    public TalteNexDisplayListener(DisplayManager manager,Activity act) {
        mManager = manager;
        mAct=act;

        // One callback serves both registered event types. For FStartUnity, its return value
        // reports through ByteUtil.writeBool whether a display was found. Any other type returns
        // writeBool(false).
        mGlassStateCall=new NativeEventCallBack() {
            @Override
            public long callbackLL(long arg,int msgId, NativeDataEventType type) {
                switch (type) {
                    case FStartUnity:
                        Display dis=checkDisplay();
                        // 眼镜未连接，等显示器接入后再启动
                        if(dis==null){
                            isNeedStartUnity=true;
                        }
                        // 眼镜已连接，直接显示
                        else {
                            startPresentation(dis);
                        }
                        return ByteUtil.writeBool(dis!=null);
                    case FCloseUnity:
                        releasePresentation();
                        return 0L;
                }
                return ByteUtil.writeBool(false);
            }
        };

        NativeEventManager.ins().regist(NativeDataEventType.FStartUnity,mGlassStateCall);
        NativeEventManager.ins().regist(NativeDataEventType.FCloseUnity,mGlassStateCall);
    }

    /**
     * Returns the first display at least 3500 pixels wide, or null. On null it also calls
     * UnityManager.get().dismiss(), so every caller triggers that side effect, including the
     * removal and change handlers.
     */
    public Display checkDisplay(){
        Display dis=getGlassDisplay();
        if (dis == null){
            // 眼镜未连接
            UnityManager.get().dismiss();
        }
        return dis;
    }


    @Override
    public void onDisplayAdded(int displayId) {
        Display display = mManager.getDisplay(displayId);
        if (display == null) {
            return;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Uses the same width threshold as getGlassDisplay. For example, a 1920-pixel-wide display
        // is ignored, while a 3840-pixel one qualifies.
        if (metrics.widthPixels < 3500) {
            return;
        }

        // A new wide display starts nothing unless an FStartUnity request is still pending.
        if (isNeedStartUnity) {
            System.out.println(TAG + ".onDisplayAdded: Display Name:" + display.getName() + ", width :" + metrics.widthPixels + ", height :" + metrics.heightPixels);
            startPresentation(display);
        }
    }

    protected void startPresentation(Display dis) {
        // Clearing the flag and releasing any previous presentation first keeps at most one
        // presentation alive.
        isNeedStartUnity = false;
        releasePresentation();
        mPresentation = new UnityPresentation(mAct, dis);
        DisplayMetrics metrics = new DisplayMetrics();
        dis.getMetrics(metrics);
        mPresentation.show();
    }

    protected void releasePresentation() {
        if (mPresentation != null) {
            mPresentation.dismiss();
            mPresentation = null;
        }
    }

    private Display getGlassDisplay() {
        Display[] displays = mManager.getDisplays();
        // A single display means the glasses are treated as not connected.
        if (displays.length < 2) {
            // 一块屏幕
            return null;
        }

        // Returns the first qualifying display in the order getDisplays gives them, so later wide
        // displays are ignored.
        for (Display display : displays) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            if (metrics.widthPixels < 3500) {
                continue;
            }
            System.out.println(TAG + ".getGlassDisplay: Display Name:" + display.getName() + ", width :" + metrics.widthPixels + ", height :" + metrics.heightPixels);
            return display;
        }
        return null;
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        // The displayId is ignored. The state is recomputed from all current displays on every
        // call.
        boolean b=checkDisplay()!=null;
        NativeEventManager.ins().sendToFlutter(NativeDataEventType.NGlassConnectionStateChange, b);
    }

    @Override
    public void onDisplayChanged(int displayId) {
        boolean b=checkDisplay()!=null;
        NativeEventManager.ins().sendToFlutter(NativeDataEventType.NGlassConnectionStateChange, b);
    }
}
