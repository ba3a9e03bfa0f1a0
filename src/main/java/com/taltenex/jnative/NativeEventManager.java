/*
 * Routes events between Android code and the CNative bridge. init registers one bridge callback
 * that fans incoming long or byte-buffer events out to the listeners registered for that event
 * code. The sendTo methods push codes and payloads to Flutter or Unity, tagged with the Android
 * platform code. A separate MethodChannel path sends string messages to Flutter on the UI thread
 * once createMethodChannel has run. The listener table is static and shared by the single
 * instance, so an event reaches only listeners registered before it arrives.
 */
package com.taltenex.jnative;

import android.util.Log;

import com.taltenex.extensions.bytes.ByteUtil;
import com.taltenex.extensions.bytes.DataBuilder;
import com.taltenex.extensions.bytes.NSDataBase;
import com.taltenex.jnative.c.CNative;
import com.taltenex.jnative.callbacks.NativeEventCallBack;
import com.unity3d.player.UnityPlayer;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class NativeEventManager {

	static MethodChannel mChannel;
	private static NativeEventManager mIns = new NativeEventManager();
	/**
	 * Keyed by event code; each set holds distinct listeners, and a key stays only while its set
	 * is non-empty.
	 */
	private static final Map<Integer, HashSet<NativeEventCallBack>> m_EventDispatch = new HashMap<>();

	/**
	 * Reverse lookup from wire code to constant, so listeners receive the typed event.
	 */
	private static Map<Integer, NativeDataEventType> CODE_TO_ENUM_MAP;

	private NativeEventManager() {
		// 单例在静态初始化时创建，映射表需在此处创建
		CODE_TO_ENUM_MAP = new HashMap<Integer, NativeDataEventType>();
		for (NativeDataEventType type : NativeDataEventType.values()) {
			CODE_TO_ENUM_MAP.put(type.value, type);
		}
	}


	public static NativeEventManager ins() {
		return mIns;
	}


	public void init() {
		CNative.registNativeCallBack(new CNative.Callback() {


			@Override
			public long callbackLL(long value, int eventType, int fromType) {
				// Codes with no listeners, or no matching constant, return -1 without calling
				// anything.
				if (!m_EventDispatch.containsKey(eventType)) {
					return -1;
				}

				if (!CODE_TO_ENUM_MAP.containsKey(eventType)) {
					return -1;
				}

				long result = -1;
				// Every listener for the code runs, but only the last return value is kept.
				// HashSet order is unspecified, so with several listeners the winning result is
				// not defined.
				for (NativeEventCallBack callBack : m_EventDispatch.get(eventType)) {
					result = callBack.callbackLL(value, fromType, CODE_TO_ENUM_MAP.get(eventType));
				}
				System.out.println("callbackLL回调被调用啦:" + value + "  eventType:" + eventType + "  fromType:" + fromType);
				return result;
			}

			@Override
			public ByteBuffer callbackDD(ByteBuffer byteBuffer, int eventType, int fromType) {
				System.out.println("callbackDD.eventType:" + eventType + " 有吗:" + m_EventDispatch.containsKey(eventType) + "  数量:" + m_EventDispatch.size() + "  数据长度:" + byteBuffer.capacity());
				// The byte-buffer path mirrors callbackLL, returning null instead of -1 when
				// nothing handles the code.
				if (!m_EventDispatch.containsKey(eventType)) {
					return null;
				}

				if (!CODE_TO_ENUM_MAP.containsKey(eventType)) {
					return null;
				}

				ByteBuffer result = null;
				for (NativeEventCallBack callBack : m_EventDispatch.get(eventType)) {
					result = callBack.callbackDD(byteBuffer, fromType, CODE_TO_ENUM_MAP.get(eventType));
				}

				return result;
			}

		});

	}

	public void regist(NativeDataEventType type, NativeEventCallBack callBack) {
		HashSet<NativeEventCallBack> callbackList = null;
		// The set is created on first registration, and a listener already present is not added
		// again.
		if (m_EventDispatch.containsKey(type.value)) {
			callbackList = m_EventDispatch.get(type.value);
		} else {
			callbackList = new HashSet<>(1);
			m_EventDispatch.put(type.value, callbackList);
		}

		if (!callbackList.contains(callBack)) {
			callbackList.add(callBack);
		}
	}

	public void unregist(NativeDataEventType type, NativeEventCallBack callBack) {
		if (!m_EventDispatch.containsKey(type.value))
			return;

		HashSet<NativeEventCallBack> callbackList = m_EventDispatch.get(type.value);
		if (callbackList.contains(callBack)) {
			callbackList.remove(callBack);
			// Removing the last listener drops the key, so incoming events for that code go back
			// to the no-listener result.
			if (callbackList.isEmpty()) {
				m_EventDispatch.remove(type.value);
			}
		}
	}

	/**
	 * 主动发送事件,这里发送的是 long
	 *
	 * @param type  推送的事件类型
	 */
	public void sendToFlutter(NativeDataEventType type) {
		// Sends 0 as the payload, which listeners cannot tell apart from the boolean overload
		// called with false.
		CNative.toFlutterAsyncCallL(CNative.androidCurrentPlatfromCode, type.value, 0);
	}

	/**
	 * 主动发送事件,这里发送的是 long
	 *
	 * @param type  推送的事件类型
	 * @param value 事件
	 */
	public void sendToFlutter(NativeDataEventType type, boolean value) {
		// true travels as 1 and false as 0.
		CNative.toFlutterAsyncCallL(CNative.androidCurrentPlatfromCode, type.value, value ? 1 : 0);
	}

	/**
	 * 主动发送事件,这里发送的是 long
	 *
	 * @param type  推送的事件类型
	 * @param value 事件
	 */
	public void sendToFlutter(NativeDataEventType type, int value) {
		CNative.toFlutterAsyncCallL(CNative.androidCurrentPlatfromCode, type.value, (long) value);
	}

	/**
	 * 主动发送事件,这里发送的是 string
	 *
	 * @param type  推送的事件类型
	 * @param value 事件
	 */
	public void sendToFlutter(NativeDataEventType type, String value) {
		ByteBuffer buffer = ByteUtil.writeStr(value);
		// ByteUtil encodes the string, and the buffer's capacity is passed as the payload length.
		CNative.toFlutterAsyncCallD(CNative.androidCurrentPlatfromCode, type.value, buffer, buffer.capacity());
	}

	public void sendToUnity(NativeDataEventType type, NSDataBase serializable) {
		// 把对象序列化成字节buffer,然后送给unity
		ArrayList<Byte> bytes = new ArrayList<>();
		// The object appends its own bytes to the list, which is then copied into a ByteBuffer for
		// the bridge.
		serializable.serialize(bytes);

		ByteBuffer data = ByteUtil.listToByteBuffer(bytes);
		CNative.toUnityDL(CNative.androidCurrentPlatfromCode, type.value, data, data.capacity());

		// 必须要clear byteBuffer
		data.clear();
	}

	public void sendToUnity(NativeDataEventType type, DataBuilder builder) {
		ByteBuffer b = builder.build();
		Log.i("unity", "sendToUnity: " + type.value);
		CNative.toUnityDL(CNative.androidCurrentPlatfromCode, type.value, b, b.capacity());
		// clear only resets position and limit; it neither frees nor zeroes the buffer.
		b.clear();
	}

	public void createMethodChannel(FlutterEngine flutterEngine) {
		// The Dart side must listen on this same channel name.
		mChannel = new MethodChannel(
				flutterEngine.getDartExecutor(), "com.taltenex.common.mc");
	}

	public void sendToFlutterByChannel(int eventType, int fromType, String message) {
		// Until createMethodChannel runs, messages are dropped without notice.
		if (mChannel == null) {
			return;
		}
		// MethodChannel calls are posted to the main thread through the Unity activity, so
		// UnityPlayer.currentActivity must be set.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				System.out.println("发送给flutter 通过channel:" + eventType);
				// All values go as strings: a fromType of 2 becomes "2", and the event code
				// becomes the method name.
				Map<String, String> arguments = new HashMap<String, String>();
				arguments.put("fromType", "" + fromType);//平台类型（iOS/Android/Unity）
				arguments.put("message", message);//传递过来的值  送给flutter的数据


				/*
				 * 可以根据需要添加多个参数 以 key：value方式添加，
				 * 	传递过来的 key 需要在调用的flutter做解析
				 */


				/**
				 * invokeMethod 接收两个参数
				 * arg0,String 类型，这里使用事件类型区分
				 * arg1，Object 类型，这里传递参数 map
				 */

				mChannel.invokeMethod(eventType + "", arguments);
			}
		});
	}

}
